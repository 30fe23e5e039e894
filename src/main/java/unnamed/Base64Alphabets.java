/*
 * Builds the standard Base64 alphabet as bytes when the class loads and exposes it. The URL-safe
 * alphabet, ending in '-' and '_', is also built but not kept.
 */
package unnamed;

public abstract class Base64Alphabets {

    public static final byte[] Base64Alphabet;

    static {
        // read only for its class initialization
        EncodingSupport encodingSupport = EncodingSupport.INSTANCE;
        Base64Alphabet = Collector
                .of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .bytes;
        Collector
                .of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
