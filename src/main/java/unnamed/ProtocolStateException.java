/*
 * IllegalStateException whose getMessage returns the stored string, since no message reaches the
 * superclass.
 */
package unnamed;

public final class ProtocolStateException extends IllegalStateException {
    public final String message;

    public ProtocolStateException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
