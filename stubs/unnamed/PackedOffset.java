package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset boxed (value class over a packed long). */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
