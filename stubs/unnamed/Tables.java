package unnamed;

/** Stand-in for androidx.collection's empty scatter set. */
public final class Tables {
    public static final Table EMPTY = new Table();
}
