package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for FontFamily.Companion. */
public final class FontFamilies {
    public static final FontFamily Default = FontFamily.Companion.getDefault();
}
