package unnamed;

/** Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (code = id). */
public class Encoding {
    public final int code;

    public Encoding(int code) {
        this.code = code;
    }
}
