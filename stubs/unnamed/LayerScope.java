package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/** Stand-in for compose-ui ReusableGraphicsLayerScope: the layer properties, with dirtyFlags marking changes. */
public final class LayerScope {
    public Density density;
    public int dirtyFlags;
    public float scaleX, scaleY, alpha, translationX, translationY, shadowElevation;
    public float rotationX, rotationY, rotationZ, cameraDistance;
    public long transformOrigin, ambientShadowColor, spotShadowColor;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy, blendMode;
    public ColorFilterSpec colorFilter;
    public LayerEffect renderEffect;

    /**
     * These setters only store the value; unlike the real scope, they never mark dirtyFlags when
     * it changes.
     */
    public void setScaleX(float v) { scaleX = v; }

    public void setScaleY(float v) { scaleY = v; }

    public void setAlpha(float v) { alpha = v; }

    public void setTranslationY(float v) { translationY = v; }

    public void setShadowElevation(float v) { shadowElevation = v; }

    public void setTransformOrigin(long v) { transformOrigin = v; }

    public void setShape(Shape v) { shape = v; }

    public void setClip(boolean v) { clip = v; }

    public void setAmbientShadowColor(long v) { ambientShadowColor = v; }

    public void setSpotShadowColor(long v) { spotShadowColor = v; }
}
