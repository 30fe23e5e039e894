package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ColorFilter. */
public final class ColorFilterSpec {
}
