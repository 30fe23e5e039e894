package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Stand-in for androidx.compose.foundation.ClickableNode (applySemantics = applyAdditionalSemantics). */
public abstract class BaseCheckbox {
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean emitDelegateChanges;
    public final boolean value;
    public final String label;
    public final RoleSpec role;
    public final ZeroArgAction onClick;

    public BaseCheckbox(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean emitDelegateChanges,
            boolean value, String label, RoleSpec role, ZeroArgAction onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.emitDelegateChanges = emitDelegateChanges;
        this.value = value;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    public void applySemantics(SemanticsTarget target) {
    }
}
