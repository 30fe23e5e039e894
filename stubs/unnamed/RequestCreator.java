package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a merged Parcelable.Creator; variant 2 is androidx.activity.result.IntentSenderRequest.CREATOR. */
public final class RequestCreator implements Parcelable.Creator {
    public final byte variant;

    public RequestCreator(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only variant 2 builds an object; every other variant throws.
        if (variant != 2) throw new IllegalStateException("RequestCreator variant " + variant);
        return new IntentSenderRequest(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
