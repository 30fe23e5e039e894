package unnamed;

import androidx.compose.material3.TypographyKt;

/** Stand-in for Material3's LocalTypography, read as the files' Typography. */
public final class LocalTypographies {
    public static final CompositionLocalKey TYPOGRAPHY = new CompositionLocalKey(TypographyKt.getLocalTypography(),
            t -> new Typography((androidx.compose.material3.Typography) t));
}
