package unnamed;

/** Stand-in for kotlin.time.InstantFormatException. */
public final class InstantFormatException extends IllegalArgumentException {
    public InstantFormatException(String message) {
        super(message);
    }
}
