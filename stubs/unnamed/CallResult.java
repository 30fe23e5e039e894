package unnamed;

/** Stand-in for the unidentified result kept by ResumableCall. */
public final class CallResult {
}
