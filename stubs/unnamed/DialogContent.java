package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for an unidentified composable (name, enabled, label, handler) that only ShowDialogAction calls,
 *  and nothing creates one. */
public final class DialogContent {
    public static void show(String name, boolean enabled, String label, DialogHandler handler, Composer composer, int changed) {
    }
}
