package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections toList (a read-only copy). */
public final class CollectionUtils {
    public static List copyOf(List list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }
}
