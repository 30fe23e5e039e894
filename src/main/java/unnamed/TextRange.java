/*
 * A range of two ints packed in one long, with start in the high 32 bits and end in the low 32.
 * Static helpers work on the packed form directly, and an instance wraps it for equality, hashing
 * and printing.
 */
package unnamed;

public final class TextRange {
    public static final int UNDEFINED;

    public static final long ZERO;

    public final long packed;

    static {
        UNDEFINED = 0;
        ZERO = Ranges.pack(0, 0);
    }

    public TextRange(long j) {
        this.packed = j;
    }

    /**
     * Returns false for any object that is not a TextRange, null included.
     */
    public static boolean equalsPacked(long j, Object obj) {
        return (obj instanceof TextRange) && j == ((TextRange) obj).packed;
    }

    public static final boolean equalsRaw(long a, long b) {
        return a == b;
    }

    /**
     * For example, start 5 and end 2 pack as (5L << 32) | 2. That range is not collapsed but is
     * reversed, with min 2, max 5 and length 3.
     */
    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32L)) == ((int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        return TextRange.getMax(j) - TextRange.getMin(j);
    }

    /**
     * Start and end may come in either order, so getMin and getMax sort them.
     */
    public static final int getMax(long j) {
        return Math.max((int) (j >> 32L), (int) (j & 0xFFFFFFFFL));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32L), (int) (j & 0xFFFFFFFFL));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32L)) > ((int) (j & 4294967295L));
    }

    public static String toDisplayString(long packed) {
        int start = (int) (packed >> 32L);
        int end = (int) (packed & 4294967295L);
        return Helpers.formatPair(start, end, "TextRange(", ", ", ")");
    }

    @Override
    public boolean equals(Object o) {
        return TextRange.equalsPacked(this.packed, o);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return TextRange.toDisplayString(this.packed);
    }
}
