package unnamed;

/** Stand-in for Kotlin's function type (P) -> R under another name (see Applicable): implementers write j. */
public interface ns0 extends Applicable {
    Object j(Object p);

    @Override
    default Object invoke(Object p) { return j(p); }
}
