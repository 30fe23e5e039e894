package unnamed;

/** Stand-in for Compose UI node helpers (D = invalidateMeasurement); the stand-in nodes have no layout. */
public final class ge0 {
    public static void D(do1 node) {
    }
}
