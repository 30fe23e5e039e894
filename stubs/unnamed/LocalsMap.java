package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in for androidx.compose.runtime.CompositionLocalMap under another name (Composer.currentCompositionLocalMap):
 *  holds the real map and answers for it. */
public final class LocalsMap implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) { this.map = map; }

    @Override
    public <T> T get(CompositionLocal<T> key) { return map.get(key); }

    @Override
    public boolean equals(Object o) { return o instanceof LocalsMap && ((LocalsMap) o).map.equals(map); }

    @Override
    public int hashCode() { return map.hashCode(); }
}
