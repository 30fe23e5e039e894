package unnamed;

/** Stand-in for compose-ui StylusHoverIconModifierNode. */
public final class StylusHoverNode extends HoverNode {
    public StylusHoverNode(HoverIcon icon, TouchBounds touchBounds) {
        super(icon, touchBounds);
    }
}
