package unnamed;

/** Stand-in for an unidentified pair of buffers (ProviderConstants). */
public final class BufferPair {
    public final SizedBuffer first;
    public final SizedBuffer second;

    public BufferPair(SizedBuffer first, SizedBuffer second) {
        this.first = first;
        this.second = second;
    }
}
