package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose's ProvidableCompositionLocal under another name: local is the real one. */
public class LocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public LocalKey(ZeroArgAction defaultFactory, byte kind) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
