package unnamed;

/** Stand-in for Compose UI node invalidation helpers (F = invalidateSemantics, E = invalidateDraw). */
public final class yb0 {
    /** The stand-in nodes have no owner or semantics tree, so there is nothing to invalidate. */
    public static void F(do1 node) {
    }

    public static void E(do1 node) {
    }
}
