package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the empty alignment-lines map that Compose layouts pass to MeasureScope.layout. */
public final class Alignments {
    public static final Map DEFAULT = Collections.emptyMap();
}
