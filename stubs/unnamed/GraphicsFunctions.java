package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

/** Stand-in for a merged class of compose-ui statics: onKeyEvent = Modifier.onKeyEvent. */
public final class GraphicsFunctions {
    @SuppressWarnings("unchecked")
    public static Modifier onKeyEvent(Modifier modifier, Applicable onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, (kotlin.jvm.functions.Function1) onKeyEvent);
    }
}
