package unnamed;

/** Stand-in for androidx.compose.ui.text.TextLinkStyles (style, focused, hovered, pressed). */
public class LinkStyles {
    public final Object style;

    public LinkStyles() {
        this(null, null, null, null);
    }

    public LinkStyles(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.style = style;
    }
}
