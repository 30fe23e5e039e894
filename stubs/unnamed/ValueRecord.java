package unnamed;

/** Stand-in for SnapshotMutableStateImpl.StateStateRecord: one value at one snapshot id. */
public final class ValueRecord extends Record {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        this.snapshotId = snapshotId;
        this.value = value;
    }
}
