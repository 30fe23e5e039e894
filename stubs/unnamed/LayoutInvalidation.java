package unnamed;

/** Stand-in for Compose UI's invalidateMeasurement node helper; the stand-in nodes have no layout. */
public final class LayoutInvalidation {
    public static void invalidateMeasurement(BaseModifierNode node) {
    }
}
