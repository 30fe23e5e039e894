package unnamed;

import java.util.Objects;

/** Stand-in for a merged class of statics; s = kotlin.jvm.internal.Intrinsics.areEqual. */
public final class u41 {
    public static boolean s(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
