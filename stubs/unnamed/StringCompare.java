package unnamed;

import java.util.Objects;

/** Stand-in for kotlin.jvm.internal.Intrinsics (areEqual). */
public final class StringCompare {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
