package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState (a MutableState with its policy). */
public interface StateHolder {
    Object getValue();

    void setValue(Object value);

    MutationPolicy getPolicy();
}
