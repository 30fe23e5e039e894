package unnamed;

/** Stand-in for an unidentified holder built from a PolicyInit (DefaultSpecs). */
public final class Policy {
    public final PolicyInit init;

    public Policy(PolicyInit init, byte variant) {
        this.init = init;
    }
}
