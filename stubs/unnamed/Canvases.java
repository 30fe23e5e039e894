package unnamed;

/** Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (nativeCanvas). */
public final class Canvases {
    public static android.graphics.Canvas nativeCanvas(LayerCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
