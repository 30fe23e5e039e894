package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for merged statics under an invented name. a is an unidentified composable (name, enabled,
 *  label, handler); only ShowDialogAction calls it, and nothing creates one. */
public final class u41 {
    public static void a(String name, boolean enabled, String label, hy handler, Composer composer, int changed) {
    }
}
