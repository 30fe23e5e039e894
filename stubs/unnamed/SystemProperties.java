package unnamed;

/** Stand-in for kotlinx.coroutines' systemProp(name, default, min, max). */
public final class SystemProperties {
    public static long getLongProperty(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        // Unparsable text throws NumberFormatException here; kotlinx throws IllegalStateException.
        long value = Long.parseLong(text.trim());
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
