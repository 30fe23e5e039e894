package unnamed;

/** Stand-in for the R8-outlined hash step of a boolean (same as HashSteps.hashBoolean). */
public final class HashHelper {
    public static int combine(int result, int factor, boolean value) {
        return HashSteps.hashBoolean(result, factor, value);
    }
}
