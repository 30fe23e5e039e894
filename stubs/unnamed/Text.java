package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for Material3 Text (the files' argument order: text, modifier, color, fontSize, fontWeight, ..., style);
 *  hands on to it through ComposeBridges.text. */
public final class Text {
    public static void display(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text, modifier, color, fontWeight instanceof FontWeight ? (FontWeight) fontWeight : null, style,
                composer, 0);
    }
}
