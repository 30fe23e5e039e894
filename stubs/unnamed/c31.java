package unnamed;

/** Stand-in for kotlin.time.Instant: f = epochSeconds, h = MIN, i = MAX. */
public final class c31 {
    public static final c31 h = new c31(0, -31557014167219200L);
    public static final c31 i = new c31(999999999, 31556889864403199L);
    public final long f;
    public final int nanos;

    public c31(int nanos, long epochSeconds) {
        this.f = epochSeconds;
        this.nanos = nanos;
    }
}
