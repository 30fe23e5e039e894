package unnamed;

/** Stand-in for an unidentified fixed-size byte buffer (ProviderConstants). */
public final class SizedBuffer {
    public final byte[] data;

    public SizedBuffer(int size) {
        this.data = new byte[requireValidSize(size)];
    }

    public static int requireValidSize(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive: " + size);
        }
        return size;
    }
}
