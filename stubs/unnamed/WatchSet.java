package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableObjectIntMap (read object -> token). */
public final class WatchSet extends HashMap<Object, Integer> {
}
