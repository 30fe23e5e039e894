package unnamed;

/** Stand-in for kotlin.time.Instant. */
public final class KotlinInstant {
    public static final KotlinInstant MIN = new KotlinInstant(0, -31557014167219200L);
    public static final KotlinInstant MAX = new KotlinInstant(999999999, 31556889864403199L);
    public final long epochSeconds;
    public final int nanos;

    public KotlinInstant(int nanos, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
    }
}
