package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for merged Compose statics under an invented name. render is an unidentified Material3-like
 *  composable (enabled, modifier, selected, shape); only ComposableAdapter calls it, and nothing creates one.
 *  materialize is compose-ui's Composer.materializeModifier. */
public final class PointerIcons {
    /** RadioButtonTokens.IconSize (dp). */
    public static final float SIZE = 20.0f;
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void render(boolean enabled, Modifier modifier, boolean selected, Shape shape, Composer composer,
            int changed, int defaults) {
    }
}
