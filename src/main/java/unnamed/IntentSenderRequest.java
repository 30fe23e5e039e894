/*
 * Parcelable request that bundles an IntentSender with an optional fill-in Intent and two int flag
 * fields. The parcel constructor reads back exactly what writeToParcel writes.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new RequestCreator((byte) 2);

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int flagsMask;

    public final int flagsValues;

    public IntentSenderRequest(Parcel parcel) {
        super();
        // The read order must mirror writeToParcel: sender, fill-in intent, flagsMask, then
        // flagsValues. A null sender makes requireNonNull throw, while a null fill-in intent is
        // kept as is.
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        IntentSender intentSender1 = (IntentSender) Objects.requireNonNull(parcelable);
        Intent local0 = ((Intent) parcel.readParcelable(Intent.class.getClassLoader()));
        int local1 = parcel.readInt();
        int local2 = parcel.readInt();
        this.intentSender = intentSender1;
        this.fillInIntent = local0;
        this.flagsMask = local1;
        this.flagsValues = local2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
