package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString.Range. */
public final class Annotated {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Annotated(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** copy(item, start): mask bits 1, 2, 4, 8 keep item, start, end, tag. */
    public static Annotated copy$default(Annotated range, Object item, int start, int mask) {
        // Unlike the Kotlin copy, end and tag always come from range, whatever mask holds.
        return new Annotated((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                range.end, range.tag);
    }
}
