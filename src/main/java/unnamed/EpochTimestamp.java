package unnamed;

public final class EpochTimestamp implements InstantParseResult {
    public final long epochSecond;
    public final int nanoOfSecond;

    public EpochTimestamp(int nano, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanoOfSecond = nano;
    }

    /**
     * epochSecond outside [min.epochSeconds, max.epochSeconds] throws InstantFormatException; inside
     * it, nanos are folded into seconds, so nanos -1 gives one second less and 999999999 nanos.
     */
    @Override
    public final KotlinInstant toInstant() {
        KotlinInstant min = KotlinInstant.MIN;
        long seconds = this.epochSecond;
        if (seconds >= min.epochSeconds) {
            KotlinInstant max = KotlinInstant.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = this.nanoOfSecond;
                // floor division of the nanoseconds into whole seconds
                long extraSeconds = nanos / 1000000000L;
                if ((nanos ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanos) {
                    extraSeconds += -1L;
                }
                long total = seconds + extraSeconds;
                // The signs show overflow: total's sign differs from seconds' while extraSeconds
                // has the same sign as seconds.
                if ((seconds ^ total) < 0L && (extraSeconds ^ seconds) >= 0L) {
                    // the addition overflowed: clamp to the nearer bound
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    long remainder = nanos % 1000000000L;
                    // floor modulus keeps the nanosecond part non-negative
                    return new KotlinInstant((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), total);
                }
                return min;
            }
        }
        throw new InstantFormatException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
