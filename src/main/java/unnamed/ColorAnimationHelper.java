/*
 * Animates a color during composition by keeping one remembered animatable. The animatable is
 * rebuilt when the color's vector form changes, then passed with the target and spec to the
 * animation call labelled "ColorAnimation".
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;

public abstract class ColorAnimationHelper {
    static {
        TextFieldsKt.offset(0.0f, 0.0f, null, 7);
    }

    public static final State colorAnimation(long color, AnimationSpec animationSpec, Composer composer) {
        boolean changed = composer.changed(ColorVector.toVector(color));
        Object rememberedValue = composer.rememberedValue();
        // A new animatable replaces the remembered one when the composer reports that the toVector
        // value changed, or when nothing has been remembered in this slot yet.
        if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
            ColorSpace vector = ColorVector.toVector(color);
            Function1 converterFactory = ColorTransform.TO_VECTOR;
            AnimatableValue animatableValue = new AnimatableValue(converterFactory, new ColorTransform(vector, (byte) 2));
            composer.updateRememberedValue(animatableValue);
            rememberedValue = animatableValue;
        }
        // Runs on every call, including those that reuse the remembered animatable, so the current
        // color always becomes the target.
        return TypeImpl.animateTo(new ColorVector(color), (AnimatableValue) rememberedValue, animationSpec, null, "ColorAnimation", composer, 0, 8);
    }
}
