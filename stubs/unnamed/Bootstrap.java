package unnamed;

/** Stand-in for an unidentified bootstrap whose class initialization ServiceInitializer forces. */
public final class Bootstrap {
    public static boolean initialized;

    public static void ensureInitialized() {
        initialized = true;
    }
}
