package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot. */
public final class GlobalSnapshot extends SnapshotHandle {
    public GlobalSnapshot(long id) {
        super(id);
    }
}
