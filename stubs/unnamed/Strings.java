package unnamed;

/** Stand-in for Kotlin's string helpers (StringsKt.isBlank, Intrinsics.stringPlus); CharSequences and
 *  StringUtils are its other names. */
public class Strings {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
