/*
 * Wraps a map of extra values as a value object. Equality compares the maps through
 * StringCompare.equal, the hash comes from the map, and EMPTY is one shared instance built from an
 * empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new Extras(ArticleUiHelpers.unmodifiableMapCopy(linkedHashMap));
    }

    public Extras(Map map) {
        // Keeps a reference to the caller's map, so any later change made through that reference
        // shows up in data.
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        return StringCompare.equal(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }
}
