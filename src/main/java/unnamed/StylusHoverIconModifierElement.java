/*
 * Describes a hover-icon modifier whose icon is always HoverIcons.DEFAULT, so touchBoundsExpansion
 * is its only variable state. createModifierNode builds a StylusHoverNode from that state. update
 * refreshes an existing StylusHoverNode to match it. equals and hashCode depend only on the
 * bounds, so two elements with equal bounds are interchangeable.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends NodeElement {
    public final TouchBounds touchBoundsExpansion;

    public StylusHoverIconModifierElement(TouchBounds insets) {
        this.touchBoundsExpansion = insets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconModifierElement) {
                HoverIcon icon = HoverIcons.DEFAULT;
                // icon.equals(icon) compares the constant with itself, so in practice the result
                // depends only on whether the two bounds are equal.
                return icon.equals(icon) && StringCompare.areEqual(this.touchBoundsExpansion, ((StylusHoverIconModifierElement) obj).touchBoundsExpansion);
            }
            return false;
        }
        return true;
    }

    @Override
    public ModifierNode createModifierNode() {
        return new StylusHoverNode(HoverIcons.DEFAULT, this.touchBoundsExpansion);
    }

    @Override
    public int hashCode() {
        // All arguments here are constants, so the hash varies only through the bounds; null
        // bounds add zero.
        int hashCode = HashHelper.combine(1022 * 31, 31, false);
        TouchBounds insets = this.touchBoundsExpansion;
        return hashCode + (insets != null ? insets.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + HoverIcons.DEFAULT + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')';
    }

    @Override
    public void update(ModifierNode modifierNode) {
        // The cast throws ClassCastException if the node was not created by createModifierNode.
        HoverNode hoverIconModifierNode = (StylusHoverNode) modifierNode;
        HoverIcon icon = HoverIcons.DEFAULT;
        // The icon is reassigned only when it differs, and applyIcon runs only while the pointer
        // is hovering; a node that is not hovering takes the new icon when hovering starts.
        if (!StringCompare.areEqual(hoverIconModifierNode.icon, icon)) {
            hoverIconModifierNode.icon = icon;
            if (hoverIconModifierNode.hovering) {
                hoverIconModifierNode.applyIcon();
            }
        }
        // The bounds are overwritten on every update, even when they are unchanged.
        hoverIconModifierNode.touchBounds = this.touchBoundsExpansion;
    }
}
