package unnamed;

/** Stand-in for the Kotlin/Compose error helpers (error(), throwIllegalStateException). */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }
}
