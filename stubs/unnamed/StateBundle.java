package unnamed;

import java.util.HashMap;

/** Stand-in for the saved-state bundle a saver writes into (savedstate putSavedState). */
public final class StateBundle {
    public final HashMap<String, Object> values = new HashMap<>();

    public static void put(StateBundle bundle, String key, Object value) {
        bundle.values.put(key, value);
    }
}
