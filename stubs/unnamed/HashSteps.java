package unnamed;

/** Stand-in for the R8-outlined data-class hash steps: (result + hash(v)) * factor. */
public final class HashSteps {
    public static int hashObject(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
