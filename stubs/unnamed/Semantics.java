package unnamed;

import androidx.compose.ui.state.ToggleableState;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt. The stand-in receiver holds
 *  no semantics configuration yet, so the setters record nothing. */
public final class Semantics {
    public static void toggleableState(SemanticsTarget target, ToggleableState state) {
    }

    public static void role(SemanticsTarget target, RoleSpec role) {
    }

    public static void autofill(SemanticsTarget target, AutofillHolder value) {
    }

    public static void onClick(SemanticsTarget target, ClickAction action) {
    }
}
