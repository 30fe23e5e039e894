package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape under another name (a text field's outline). */
public interface OutlineShape extends androidx.compose.ui.graphics.Shape {
}
