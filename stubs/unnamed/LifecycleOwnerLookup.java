package unnamed;

import android.view.View;

/** Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner.get(view): the view tree's LifecycleOwner, or null. */
public final class LifecycleOwnerLookup {
    public static Object find(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
