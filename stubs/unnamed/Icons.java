package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for foundation-layout's Column measure policy (columnMeasurePolicy) under a misleading name. */
public final class Icons {
    public static MeasurePolicy loadingStrokeCircularPainterResource(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                                     Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
