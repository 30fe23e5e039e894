package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for merged Compose statics under an invented name. render is an unidentified Material3-like
 *  composable (enabled, modifier, selected, shape); only ComposableAdapter calls it, and nothing creates one. */
public final class PointerIcons {
    /** RadioButtonTokens.IconSize (dp). */
    public static final float SIZE = 20.0f;

    public static void render(boolean enabled, Modifier modifier, boolean selected, Shape shape, Composer composer,
            int changed, int defaults) {
    }
}
