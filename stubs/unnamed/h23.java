package unnamed;

/** Stand-in for foundation's TextStringSimpleNode: text t, style u, font resolver v, overflow w, softWrap x,
 *  maxLines y, minLines z, semantics layout-result function C, text substitution D; R0 = layoutCache. */
public final class h23 extends do1 {
    public String t;
    public i23 u;
    public zq0 v;
    public int w;
    public boolean x;
    public int y;
    public int z;
    public Object C;
    public Object D;
    private e22 cache;

    public e22 R0() {
        if (cache == null) {
            cache = new e22();
        }
        return cache;
    }
}
