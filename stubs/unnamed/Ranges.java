package unnamed;

/** Stand-in for Compose text range helpers (androidx.compose.ui.text.TextRangeKt); toFloat is animation-core's
 *  CoroutineContext.durationScale. */
public final class Ranges {
    public static float toFloat(Object context) {
        return androidx.compose.animation.core.SuspendAnimationKt.getDurationScale((kotlin.coroutines.CoroutineContext) context);
    }

    /** TextRange(start, end): start in the upper 32 bits, end in the lower 32. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
