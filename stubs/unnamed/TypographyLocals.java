package unnamed;

import androidx.compose.material3.TypographyKt;

/** Stand-in for material3's LocalTypography; consumed as the files' Typography. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = new CompositionLocalKey(TypographyKt.getLocalTypography(),
            value -> new Typography((androidx.compose.material3.Typography) value));
}
