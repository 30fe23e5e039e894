package unnamed;

/** Stand-in for Compose text range helpers (androidx.compose.ui.text.TextRangeKt). */
public final class Ranges {
    /** TextRange(start, end): start in the upper 32 bits, end in the lower 32. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
