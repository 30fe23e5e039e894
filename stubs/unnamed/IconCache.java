package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the material-icons lazily built icon fields (e.g. Icons.Filled.ArrowDropDown's _arrowDropDown). */
public final class IconCache {
    public static ImageVector arrowDropDown;
}
