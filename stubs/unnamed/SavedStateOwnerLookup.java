package unnamed;

import android.view.View;

/** Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view): the view tree's SavedStateRegistryOwner, or null. */
public final class SavedStateOwnerLookup {
    public static Object find(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
