package unnamed;

/** Stand-in for the R8-outlined hash step of a boolean (same as xl2.e). */
public final class HashHelper {
    public static int combine(int result, int factor, boolean value) {
        return xl2.e(result, factor, value);
    }
}
