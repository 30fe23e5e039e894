package unnamed;

/** Stand-in for foundation's ParagraphLayoutCache: the text settings, s = layout state bits, c() = markDirty. */
public final class e22 {
    public String a;
    public i23 b;
    public zq0 c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public long s;

    /** The stand-in keeps no paragraph or layout, so there is nothing to drop. */
    public void c() {
    }
}
