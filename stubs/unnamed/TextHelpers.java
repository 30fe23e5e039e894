package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt.trim(CharSequence). */
public final class TextHelpers {
    public static CharSequence trim(String text) { return StringsKt.trim((CharSequence) text); }
}
