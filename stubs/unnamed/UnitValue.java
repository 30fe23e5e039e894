package unnamed;

/** Stand-in for kotlin.Unit under another name: INSTANCE is the real kotlin.Unit. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
