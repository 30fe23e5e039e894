/*
 * Holds one shared LocalKey, built once at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalKey defaultValue;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 6);
        defaultValue = new LocalKey(factory, (byte) 1);
    }
}
