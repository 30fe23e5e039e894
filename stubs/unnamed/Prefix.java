package unnamed;

/** Stand-in for Tink's com.google.crypto.tink.util.Bytes (a key's output prefix). */
public final class Prefix {
}
