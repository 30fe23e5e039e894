package unnamed;

/** Stand-in for merged foundation statics: isNegligible (a scroll delta too small to move, |d| < 0.5). */
public final class Dispatchers {
    public static boolean isNegligible(float delta) { return Math.abs(delta) < 0.5f; }
}
