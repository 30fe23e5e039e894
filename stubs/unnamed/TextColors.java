package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for FontWeight.SemiBold (passed in Text's fontWeight slot). */
public final class TextColors {
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();
}
