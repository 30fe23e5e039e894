package unnamed;

import java.util.HashMap;

/** Stand-in for SnapshotStateObserver.ObservedScopeMap: the current scope (key), its token (count)
 *  and read set, and the read sets per scope; store = recordRead. */
public final class WatchSlot {
    public Object key;
    public int count;
    public WatchSet set;
    public final HashMap<Object, WatchSet> map = new HashMap<>();

    public void store(Object value, int token, Object scope, WatchSet reads) {
        reads.put(value, token);
    }
}
