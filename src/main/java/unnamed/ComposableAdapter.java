/*
 * Holds the arguments for one call to PointerIcons.render and makes that call when invoked with a
 * composer. The incoming changed argument is only checked for null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ComposableAdapter implements Invokable {
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean selected;
    public final Shape shape;
    public final short elevation;
    public final byte flags;

    public ComposableAdapter(boolean enabled, Modifier modifier, boolean selected, Shape shape, int elevation, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        // Narrowing keeps only the low 16 bits of elevation and the low 8 bits of flags.
        this.elevation = (short) elevation;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The stored elevation value, with its low bit set, goes through updateChangedFlags; for
        // example, a stored 6 goes in as 7.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.elevation | 1);
        PointerIcons.render(this.enabled, this.modifier, this.selected, this.shape, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
