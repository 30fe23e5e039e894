package unnamed;

public final class EpochTimestamp implements f31 {
    public final long epochSecond;
    public final int nanoOfSecond;

    public EpochTimestamp(int nano, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanoOfSecond = nano;
    }

    /**
     * epochSecond outside [min.f, max.f] throws d31; inside it, nanos are folded into seconds, so
     * nanos -1 gives one second less and 999999999 nanos.
     */
    @Override
    public final c31 toInstant() {
        c31 min = c31.h;
        long seconds = this.epochSecond;
        if (seconds >= min.f) {
            c31 max = c31.i;
            if (seconds <= max.f) {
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
                    return new c31((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), total);
                }
                return min;
            }
        }
        throw new d31("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
