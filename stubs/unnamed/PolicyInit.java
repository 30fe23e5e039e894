package unnamed;

/** Stand-in for an unidentified init lambda that DefaultSpecs hands to its Policy. */
public final class PolicyInit {
    public final byte variant;

    public PolicyInit(byte variant) {
        this.variant = variant;
    }
}
