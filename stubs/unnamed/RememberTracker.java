package unnamed;

/** Stand-in for androidx.compose.runtime.internal.RememberManager. */
public interface RememberTracker {
}
