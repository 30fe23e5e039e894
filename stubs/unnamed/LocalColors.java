package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** Stand-in for Material3's LocalColorScheme, read as Colors. */
public final class LocalColors {
    public static final CompositionLocalKey COLORS = new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(), s -> new Colors((ColorScheme) s));
}
