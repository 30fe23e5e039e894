package unnamed;

/** Stand-in for the Kotlin/Compose error helpers (error(), throwIllegalStateException). */
public final class Errors {
    /** Made as a merged lambda (tag 6: the alignment of Arrangement.spacedBy, which the stand-in doesn't use). */
    public Errors(byte tag) {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void outOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }
}
