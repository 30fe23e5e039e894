package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for compose-ui ShadowGraphicsLayerElement (Modifier.shadow). */
public final class ShadowModifier {
    /**
     * Lacks the library element's elevation.
     */
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
