package unnamed.snapshots;

import unnamed.GlobalSnapshot;
import unnamed.Record;
import unnamed.SnapshotHandle;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotKt (outside package unnamed, so as not to
 *  shadow java.lang.Runtime there). There is only the global snapshot, so each state object has one
 *  record, read and written in place. */
public final class Runtime {
    public static final Object lock = new Object();
    private static final SnapshotHandle GLOBAL = new GlobalSnapshot(1L);

    public static SnapshotHandle takeSnapshot() {
        return GLOBAL;
    }

    /** Snapshot.current. */
    public static SnapshotHandle current() {
        return GLOBAL;
    }

    public static Record readable(Record record, Object state) {
        return record;
    }

    public static Record firstReadable(Record record) {
        return record;
    }

    public static Record writable(Record record, Object state, SnapshotHandle snapshot, Record candidate) {
        return record;
    }

    /** No observers are registered with the stand-in snapshot. */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
    }
}
