package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.Modifier;

/** Stand-in for merged Compose statics under an invented name; offset is animation-core's spring() with
 *  its default mask (bits 0-2: dampingRatio 1, stiffness 1500, no visibility threshold); padding is
 *  Modifier.padding(start, top, end, bottom). */
public final class TextFieldsKt {
    public static SpringSpec offset(float dampingRatio, float stiffness, Object threshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : threshold);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }
}
