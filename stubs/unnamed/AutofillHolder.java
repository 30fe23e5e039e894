package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in for the Compose semantics holder of an android.view.autofill.AutofillValue. */
public final class AutofillHolder {
    public final AutofillValue value;

    public AutofillHolder(AutofillValue value) {
        this.value = value;
    }
}
