package unnamed;

import java.util.Arrays;

/** Stand-in for Tink's com.google.crypto.tink.util.Bytes (a key's output prefix). */
public final class Prefix {
    /**
     * Public here; Tink's Bytes keeps its array private.
     */
    public final byte[] bytes;

    private Prefix(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Prefix copyFrom(byte[] data) {
        return new Prefix(data.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override public boolean equals(Object o) { return o instanceof Prefix && Arrays.equals(bytes, ((Prefix) o).bytes); }

    @Override public int hashCode() { return Arrays.hashCode(bytes); }
}
