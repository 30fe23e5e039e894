package unnamed;

/** Stand-in for Compose runtime's updateChangedFlags under another name (see ChangedFlags). */
public final class nb0 extends ChangedFlags {
    public static int J(int flags) { return update(flags); }
}
