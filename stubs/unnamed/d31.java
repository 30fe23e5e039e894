package unnamed;

/** Stand-in for kotlin.time.InstantFormatException. */
public final class d31 extends IllegalArgumentException {
    public d31(String message) {
        super(message);
    }
}
