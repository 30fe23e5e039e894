package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx.collection.MutableScatterSet (a final Kotlin class, so not extended). */
public final class Table extends LinkedHashSet<Object> {
}
