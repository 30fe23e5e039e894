package unnamed;

/** Stand-in for an unidentified "none" sentinel (ProviderConstants). */
public final class NoneValue {
    public static final NoneValue INSTANCE = new NoneValue();
}
