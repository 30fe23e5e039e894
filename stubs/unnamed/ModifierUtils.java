/*
 * Forwards to Compose's windowInsetsPadding and materializeModifier, wrapping each Modifier result
 * in UiModifier unless it already is one.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Stand-in for merged compose-ui/foundation-layout statics: windowInsetsPadding, materializeModifier (a layout's
 *  modifier with its composed parts resolved) and Matrix.setFrom(android.graphics.Matrix). */
public final class ModifierUtils {
    public static UiModifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return new UiModifier(WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets));
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        Modifier m = ComposedModifierKt.materializeModifier(composer, modifier);
        return m instanceof UiModifier ? (UiModifier) m : new UiModifier(m);
    }

    public static void copyMatrix(android.graphics.Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        java.util.Arrays.fill(out, 0f);
        out[0] = v[0]; out[1] = v[3]; out[3] = v[6]; out[4] = v[1]; out[5] = v[4]; out[7] = v[7];
        out[10] = 1f; out[12] = v[2]; out[13] = v[5]; out[15] = v[8];
    }
}
