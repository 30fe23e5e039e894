/*
 * Holds one shared Policy, built when the class loads from a PolicyInit.
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final Policy DEFAULT_POLICY;

    static {
        PolicyInit init = new PolicyInit((byte) 10);
        DEFAULT_POLICY = new Policy(init, (byte) 1);
    }
}
