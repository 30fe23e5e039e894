package unnamed;

/** Stand-in for Compose runtime's updateChangedFlags under another name (see ChangedFlags). */
public final class RecomposeFlags extends ChangedFlags {
}
