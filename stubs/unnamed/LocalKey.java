package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose's ProvidableCompositionLocal under another name: local is the real one. Composer
 *  .consume(key) gives read(the local's current value). */
public class LocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public LocalKey(ZeroArgAction defaultFactory, byte kind) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    @SuppressWarnings("unchecked")
    protected LocalKey(ProvidableCompositionLocal<?> local) {
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    public Object read(Object value) {
        return value;
    }
}
