/*
 * Two helpers that always throw, an IllegalArgumentException or an IllegalStateException with the
 * given message; neither ever returns.
 */
package unnamed;

public abstract class Preconditions {
    public static final void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void illegalState(String str) {
        throw new IllegalStateException(str);
    }
}
