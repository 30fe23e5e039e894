package unnamed;

/** Stand-in for Okio's base64 support object, read for its class initialization. */
public final class EncodingSupport {
    public static final EncodingSupport INSTANCE = new EncodingSupport();
}
