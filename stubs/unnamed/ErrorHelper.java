package unnamed;

/** Stand-in for Kotlin's error(message) under another name (SuspendTask). */
public final class ErrorHelper {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
