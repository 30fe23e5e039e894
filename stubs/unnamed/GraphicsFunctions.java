package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

/** Stand-in for a merged class of compose-ui statics: onKeyEvent = Modifier.onKeyEvent; Color conversions. */
public final class GraphicsFunctions {
    @SuppressWarnings("unchecked")
    public static Modifier onKeyEvent(Modifier modifier, Applicable onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, (kotlin.jvm.functions.Function1) onKeyEvent);
    }

    /** Color.toArgb on a raw color value. */
    public static int toArgb(long color) {
        return ColorUtils.toArgb(color);
    }

    /** Color(long argb) as a raw color value. */
    public static long colorFromLong(long argb) {
        return ColorUtils.fromArgb((int) argb);
    }

    /** Color(int argb) as a raw color value. */
    public static long colorFromArgb(int argb) {
        return ColorUtils.fromArgb(argb);
    }
}
