package unnamed;

public abstract class ColorAnimationHelper {
    static {
        TextFieldsKt.offset(0.0f, 0.0f, null, 7);
    }

    public static final AnimatedState colorAnimation(long color, AnimationSpec animationSpec, Composer composer) {
        boolean changed = composer.changed(ColorVector.toVector(color));
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
            AnimationVector vector = ColorVector.toVector(color);
            ConverterFactory converterFactory = ConverterFactory.DEFAULT;
            AnimatableValue animatableValue = new AnimatableValue(converterFactory, new ColorTransform(vector, (byte) 2));
            composer.updateRememberedValue(animatableValue);
            rememberedValue = animatableValue;
        }
        return TypeImpl.animateTo(new ColorVector(color), (AnimatableValue) rememberedValue, animationSpec, null, "ColorAnimation", composer, 0, 8);
    }
}
