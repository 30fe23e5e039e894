package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Canvas over an Android canvas. */
public final class LayerCanvas {
    public android.graphics.Canvas nativeCanvas;
}
