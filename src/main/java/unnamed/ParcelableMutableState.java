/*
 * Observable state stored as a chain of ValueRecords managed by the snapshot Runtime, which can
 * also be written to a Parcel. Reads take whichever record Runtime reports as readable, and writes
 * go through Runtime.writable under Runtime.lock. The MutationPolicy decides both whether a write
 * happens and whether concurrent records merge.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.snapshots.Runtime;

public final class ParcelableMutableState extends StateBase implements Parcelable, StateHolder {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator();
    public final MutationPolicy policy;

    public ValueRecord current;

    public ParcelableMutableState(Object obj, MutationPolicy mutationPolicy) {
        this.policy = mutationPolicy;
        SnapshotHandle id = Runtime.takeSnapshot();
        ValueRecord parcelableRecord = new ValueRecord(id.getId(), obj);
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // after the first, so the value is also present under that id.
        if (!(id instanceof GlobalSnapshot)) {
            ValueRecord newParcelableRecord = new ValueRecord(1L, obj);
            parcelableRecord.next = newParcelableRecord;
        }
        this.current = parcelableRecord;
    }

    @Override
    public Record getFirstStateRecord() {
        return this.current;
    }

    @Override
    public MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public void prependStateRecord(Record record) {
        this.current = ((ValueRecord) record);
    }

    @Override
    public Record mergeRecords(Record base, Record merges, Record applatform) {
        ValueRecord baseRecord = (ValueRecord) base;
        ValueRecord mergedRecord = (ValueRecord) merges;
        ValueRecord appliedRecord = (ValueRecord) applatform;
        // The merge keeps merges only when the policy finds the merged and applied values
        // equivalent; otherwise it returns null. The base record is not consulted.
        if (this.policy.equivalent(mergedRecord.value, appliedRecord.value)) {
            return merges;
        } else {
            return null;
        }
    }

    @Override
    public Object getValue() {
        return ((ValueRecord) Runtime.readable(this.current, this)).value;
    }

    @Override
    public void setValue(Object obj) {
        ValueRecord firstStateRecord = ((ValueRecord) Runtime.firstReadable(this.current));
        // A write equivalent to the current value is skipped, so no record is changed and no write
        // is notified.
        if (!this.policy.equivalent(firstStateRecord.value, obj)) {
            ValueRecord record = this.current;
            SnapshotHandle snapshot;
            synchronized (Runtime.lock) {
                snapshot = Runtime.takeSnapshot();
                ValueRecord mutatedRecord = ((ValueRecord) Runtime.writable(record, this, snapshot, firstStateRecord));
                mutatedRecord.value = obj;
            }
            // Notification happens only after the lock is released.
            Runtime.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        String store = "";
        ValueRecord obj = ((ValueRecord) Runtime.firstReadable(this.current));
        // The output reads MutableState(value=...)@ followed by the decimal hashCode.
        store = store + Integer.toString(hashCode());
        return "MutableState(value=" + obj.value + ")@" + store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());

        int policy;
        // The policy is written as a code after the value: never-equal is 0, structural is 1 and
        // referential is 2. Any other policy goes to Errors.fail, and no code is written.
        if (this.policy.equals(MutationPolicy.NEVER_EQUAL)) {
            policy = 0;
        } else if (this.policy.equals(MutationPolicy.STRUCTURAL_EQUALITY)) {
            policy = 1;
        } else if (this.policy.equals(MutationPolicy.REFERENTIAL_EQUALITY)) {
            policy = 2;
        } else {
            Errors.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }

        dest.writeInt(policy);

    }
}
