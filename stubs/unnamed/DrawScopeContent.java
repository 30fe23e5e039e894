package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope; the stand-in is its own DrawContext.
 *  size packs width and height as float bits. */
public final class DrawScopeContent {
    public LayerCanvas canvas;
    public long size;

    public DrawScopeContent getDrawContext() {
        return this;
    }

    public LayerCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }
}
