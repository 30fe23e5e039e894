package unnamed;

/** Stand-in for androidx.compose.runtime.SnapshotMutationPolicy and its three stock policies. */
public interface MutationPolicy {
    MutationPolicy NEVER_EQUAL = (a, b) -> false;
    MutationPolicy STRUCTURAL_EQUALITY = java.util.Objects::equals;
    MutationPolicy REFERENTIAL_EQUALITY = (a, b) -> a == b;

    boolean equivalent(Object a, Object b);
}
