package unnamed;

/** Stand-in for the Kotlin/Compose helpers that data and value classes call from toString and hashCode. */
public final class Helpers {
    public static int hashInt(int value, int result, int factor) { return (result + value) * factor; }

    public static int hashFloat(float value, int result, int factor) { return (result + Float.hashCode(value)) * factor; }

    public static String formatInt(int value, String prefix, String suffix) { return prefix + value + suffix; }

    public static String formatPair(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
