package unnamed;

import androidx.compose.material3.TypographyKt;

/** Stand-in for Material3's LocalTypography, read as a Typography. */
public final class LocalTypographies {
    public static final ConvertedLocal TYPOGRAPHY = new ConvertedLocal(TypographyKt.getLocalTypography(),
            t -> new Typography((androidx.compose.material3.Typography) t));
}
