package unnamed;

/** Stand-in for compose-ui HoverIconModifierNode. */
public abstract class HoverNode extends ModifierNode {
    public HoverIcon icon;
    public boolean hovering;
    public TouchBounds touchBounds;

    public HoverNode(HoverIcon icon, TouchBounds touchBounds) {
        this.icon = icon;
        this.touchBounds = touchBounds;
    }

    /** displayIcon: the stand-in node has no pointer icon service to set the icon on. */
    public void applyIcon() {
    }
}
