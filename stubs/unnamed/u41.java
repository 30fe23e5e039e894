package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

/** Stand-in for merged statics under an invented name: s = kotlin.jvm.internal.Intrinsics.areEqual; j = Paint();
 *  a is an unidentified composable (name, enabled, label, handler) that only ShowDialogAction calls,
 *  and nothing creates one. */
public final class u41 {
    public static void a(String name, boolean enabled, String label, hy handler, Composer composer, int changed) {
    }

    public static bb j() { return new bb(); }

    public static boolean s(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
