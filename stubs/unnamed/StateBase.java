package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl (StateObject). */
public abstract class StateBase {
    public abstract Record getFirstStateRecord();

    public abstract void prependStateRecord(Record record);

    public Record mergeRecords(Record previous, Record current, Record applied) {
        return null;
    }
}
