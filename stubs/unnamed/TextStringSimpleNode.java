package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for foundation's TextStringSimpleNode: text t, style u, font resolver v, overflow w, softWrap x,
 *  maxLines y, minLines z, semantics layout-result function C, text substitution D; R0 = layoutCache. */
public final class TextStringSimpleNode extends BaseModifierNode {
    public String t;
    public TextStyleSpec u;
    public FontFamily.Resolver v;
    public int w;
    public boolean x;
    public int y;
    public int z;
    public Object C;
    public Object D;
    private ParagraphLayoutCache cache;

    public ParagraphLayoutCache R0() {
        if (cache == null) {
            cache = new ParagraphLayoutCache();
        }
        return cache;
    }
}
