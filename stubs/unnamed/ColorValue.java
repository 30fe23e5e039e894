package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Color (a value class; value is its packed ULong). */
public final class ColorValue {
    /** Color.Black. */
    public static final ColorValue DEFAULT = new ColorValue(0xFF000000L << 32);
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
