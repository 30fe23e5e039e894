package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for androidx.compose.ui.graphics.RectangleShape. */
public final class BasicShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
