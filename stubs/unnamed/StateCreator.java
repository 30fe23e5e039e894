package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ParcelableSnapshotMutableState's CREATOR: reads the value, then the policy code 0/1/2. */
public final class StateCreator implements Parcelable.Creator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel source) {
        Object value = source.readValue(ParcelableMutableState.class.getClassLoader());
        int code = source.readInt();
        // Any other code gives referential equality here; Compose throws unless it is 2.
        MutationPolicy policy = code == 0 ? MutationPolicy.NEVER_EQUAL
                : code == 1 ? MutationPolicy.STRUCTURAL_EQUALITY : MutationPolicy.REFERENTIAL_EQUALITY;
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
