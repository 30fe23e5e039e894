package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin.collections.EmptySet. */
public final class EmptySetValue {
    public static final Set<Object> INSTANCE = Collections.emptySet();
}
