/*
 * Composable callback that, when given a Composer and an int, passes the stored name, enabled
 * flag, label and handler to DialogContent.show. The incoming int is unboxed and then ignored; the
 * changed flags come from the stored flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialogAction implements Function2<Object, Object, Object> {
    public final String name;
    public final boolean enabled;
    public final String label;
    public final DialogHandler handler;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int argument are kept.
     */
    public final short flags;

    public ShowDialogAction(String name, boolean enabled, String label, DialogHandler callback, int flags) {
        this.name = name;
        this.enabled = enabled;
        this.label = label;
        this.handler = callback;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set on flags before it goes to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DialogContent.show(this.name, this.enabled, this.label, this.handler, composer, changed);
        return Unit.INSTANCE;
    }
}
