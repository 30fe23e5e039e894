package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for Material3 Button, OutlinedButton and TextButton (Action); shape, elevation, border and padding
 *  take the defaults, and so does enabled when its default bit (4) is set. Hands on through ComposeBridges.button. */
public final class Buttons {
    public static void FilledButton(ZeroArgAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ComposeBridges.button(0, onClick, modifier, enabled || (defaults & 4) != 0, (ButtonColors) colors, content, composer, 0);
    }

    public static void OutlinedButton(ZeroArgAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeBridges.button(1, onClick, modifier, enabled || (defaults & 4) != 0, null, content, composer, 0);
    }

    public static void Action(ZeroArgAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        ComposeBridges.button(2, onClick, modifier, enabled || (defaults & 4) != 0, null, content, composer, 0);
    }
}
