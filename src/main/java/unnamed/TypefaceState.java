/*
 * Exposes one Typeface as a State value whose ready flag is true from construction on.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

public final class TypefaceState
implements State<Object> {
    public final Object typeface;
    public final boolean ready;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.ready = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
