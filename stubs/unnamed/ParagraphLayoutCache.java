package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for foundation's ParagraphLayoutCache: the text settings, s = layout state bits, c() = markDirty. */
public final class ParagraphLayoutCache {
    public String a;
    public TextStyleSpec b;
    public FontFamily.Resolver c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public long s;

    /** The stand-in keeps no paragraph or layout, so there is nothing to drop. */
    public void c() {
    }
}
