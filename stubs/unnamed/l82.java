package unnamed;

/** Stand-in for the R8-outlined hash step of an int (same as Helpers.hashInt). */
public final class l82 {
    public static int c(int value, int result, int factor) {
        return Helpers.hashInt(value, result, factor);
    }
}
