package unnamed;

/** Stand-in for compose-ui DpTouchBoundsExpansion. */
public final class TouchBounds {
}
