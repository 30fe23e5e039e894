package unnamed;

/** Stand-in for the androidx.navigation.NavType.Companion entries (IntType, LongType, StringType...):
 *  variant picks the entry; only the float body of the NavType base is present. */
public final class NavTypeEntry extends FloatNavType {
    public final byte variant;

    public NavTypeEntry(byte variant, boolean nullable) {
        super(nullable);
        this.variant = variant;
    }
}
