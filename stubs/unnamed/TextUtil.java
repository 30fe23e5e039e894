package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt.isBlank. */
public final class TextUtil {
    public static boolean isBlank(String text) { return StringsKt.isBlank(text); }
}
