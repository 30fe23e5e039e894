package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for compose-ui SimpleGraphicsLayerModifier (the graphicsLayer properties). */
public final class LayerModifier {
    /**
     * Fields only: unlike the real node, no graphics layer gets applied.
     */
    public float scaleX, scaleY, alpha, translationX, translationY, shadowElevation;
    public float rotationX, rotationY, rotationZ, cameraDistance;
    public long transformOrigin, ambientShadowColor, spotShadowColor;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy, blendMode;
    public ColorFilterSpec colorFilter;
    public LayerEffect renderEffect;
}
