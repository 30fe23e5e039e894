package unnamed;

/** Stand-in for Compose UI node invalidation helpers (invalidateSemantics, invalidateDraw). */
public final class NodeInvalidation {
    /** The stand-in nodes have no owner or semantics tree, so there is nothing to invalidate. */
    public static void invalidateSemantics(BaseModifierNode node) {
    }

    public static void invalidateDraw(BaseModifierNode node) {
    }
}
