package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.Snapshot. */
public class SnapshotHandle {
    private final long id;

    public SnapshotHandle(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** With the one global snapshot, nesting, entering and leaving are no-ops. */
    public SnapshotHandle takeNestedSnapshot(Object readObserver) {
        return this;
    }

    public SnapshotHandle makeCurrent() {
        return this;
    }

    public void dispose() {
    }

    public Object readObserver() {
        return null;
    }
}
