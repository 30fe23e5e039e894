package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: watchSlot is its lock,
 *  slot the scope map being observed. */
public final class ClassAtom {
    public final Object watchSlot = new Object();
    public WatchSlot slot;
}
