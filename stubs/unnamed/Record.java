package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord. */
public class Record {
    public long snapshotId;
    public Record next;
}
