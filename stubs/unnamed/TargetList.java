package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (a final Kotlin class, so not extended). */
public final class TargetList extends ArrayList<Object> {
}
