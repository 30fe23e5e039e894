package unnamed;

import android.view.View;

/** Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view): the view tree's ViewModelStoreOwner, or null. */
public final class ViewModelStoreOwnerLookup {
    public static Object find(View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
