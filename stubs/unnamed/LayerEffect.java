package unnamed;

/** Stand-in for androidx.compose.ui.graphics.RenderEffect. */
public final class LayerEffect {
}
