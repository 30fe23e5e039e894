/*
 * Publishes a checkbox's accessibility and autofill semantics. applySemantics copies the current
 * state field into the target as a toggleable state, tags it with the toggle role, exposes an
 * autofill toggle value and installs a click action. Everything beyond semantics comes from
 * BaseCheckbox through the constructor arguments.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.state.ToggleableState;

public final class CheckboxNode extends BaseCheckbox {

    /**
     * Read on every applySemantics call and may be null; the autofill step maps null to false.
     */
    public ToggleableState state;

    public CheckboxNode(
            MutableInteractionSource interactionSource,
            IndicationNodeFactory indication,
            boolean emitDelegateChangesParam,
            boolean value,
            String msg,
            RoleSpec role,
            ZeroArgAction action
    ){

        super(
                interactionSource,
                indication,
                emitDelegateChangesParam,
                value,
                msg,
                role,
                action
        );
    }

    @Override
    public final void applySemantics(SemanticsTarget eo){

        Semantics.toggleableState(
                eo,
                state
        );

        Semantics.role(
                eo,
                AppDefaults.toggleRole
        );

        // Autofill gets a boolean that is true only for On. Off, Indeterminate and null give
        // false.
        boolean isOn =
                state == ToggleableState.On;

        Semantics.autofill(
                eo,
                new AutofillHolder(
                        AutofillValue.forToggle(
                                isOn
                        )
                )
        );

        // The click action wraps the same semantics target with tag 2.
        Semantics.onClick(
                eo,
                new ClickAction(
                        eo,
                        (byte) 2
                )
        );
    }
}
