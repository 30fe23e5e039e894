package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for protobuf-lite's SmallSortedMap: entries in a list, the overflow in a map. */
public class ChainedMap {
    public static int INIT_FLAG;
    public final List entries = new ArrayList();
    public final Map map = new TreeMap();
    public boolean immutable;

    public void checkForModification() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Object removeFromList(int index) {
        return ((Map.Entry) entries.remove(index)).getValue();
    }
}
