package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for Compose runtime's updateChangedFlags (RecomposeScopeImpl.kt) under the files' names. */
public class ChangedFlags {
    public static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int updateChangedFlags(int flags) { return update(flags); }

    /** FocusTargetNode.isEligibleForFocusSearch (OrderComparator's focus kinds; no job runs them). */
    public static boolean isFocusModifier(FocusModifier modifier) { return false; }
}
