package unnamed;

/** Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (ids as in Compose). */
public final class Encodings {
    public static final Encoding PRIMARY = new Encoding(0); // Srgb
    public static final Encoding SECONDARY = new Encoding(17); // Oklab
}
