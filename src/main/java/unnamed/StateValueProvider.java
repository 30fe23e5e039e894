/*
 * Supplies one of three results from a shared host node, picked by a variant byte fixed at
 * construction: variant 0 calls refresh and returns the unit result, variant 1 wraps the host's
 * position as a PackedOffset, and any other value wraps its root position.
 */
package unnamed;

public final class StateValueProvider implements ZeroArgAction {
    public final byte variant;
    public final MagnifierNode host;

    public StateValueProvider(MagnifierNode host, byte b) {
        this.variant = b;
        this.host = host;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                this.host.refresh();
                return UnitResult.INSTANCE;
            case 1:
                return new PackedOffset(this.host.position);
            default:
                // Coordinates are read from the host's state on each call rather than captured
                // when the provider is constructed.
                NodeCoordinates coordinates = (NodeCoordinates) this.host.coordinatesState.getValue();
                // Two packed NaN floats when no coordinates are attached
                long offset = coordinates != null ? coordinates.positionInRoot(0L) : 9205357640488583168L;
                return new PackedOffset(offset);
        }
    }
}
