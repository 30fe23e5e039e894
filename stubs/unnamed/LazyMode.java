package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stand-in for kotlin.LazyThreadSafetyMode under another name: holds the real mode. */
public final class LazyMode {
    public static final LazyMode PUBLICATION = new LazyMode(LazyThreadSafetyMode.PUBLICATION);
    final LazyThreadSafetyMode mode;

    private LazyMode(LazyThreadSafetyMode mode) { this.mode = mode; }
}
