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
}
