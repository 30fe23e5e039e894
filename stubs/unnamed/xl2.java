package unnamed;

/** Stand-in for the R8-outlined data-class hash steps: (result + hash(v)) * factor. */
public final class xl2 {
    public static int f(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int e(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
