package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape under another name. */
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
