package unnamed;

/** Stand-in for kotlin.Unit under another name: a is the real kotlin.Unit. */
public final class q83 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
