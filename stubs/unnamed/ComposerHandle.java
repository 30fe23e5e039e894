package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

/** Stand-in for androidx.compose.runtime.Composer under another name: the root of UiComposer, holding what
 *  Kotlin can't declare there: the fields the files read (names taken by the real properties; kept current
 *  by UiComposer's group calls) and the Kotlin-internal local-map type. */
public abstract class ComposerHandle implements androidx.compose.runtime.Composer {
    public boolean inserting;
    /** The real compound key hash, zero-extended so that Long.hashCode gives it back. */
    public long compoundKeyHash;

    protected final void refresh(boolean inserting, int compoundKeyHash) {
        this.inserting = inserting;
        this.compoundKeyHash = compoundKeyHash & 0xFFFFFFFFL;
    }

    public PersistentCompositionLocalMap getCurrentCompositionContext() {
        return (PersistentCompositionLocalMap) getCurrentCompositionLocalMap();
    }
}
