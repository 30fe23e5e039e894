package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Compose UI/Material3 calls whose real forms take value classes (Dp, Color): small Kotlin bridges.

/** Material3 PullToRefreshState. */
@OptIn(ExperimentalMaterial3Api::class)
interface IndicatorState : PullToRefreshState

/** Material3 PullToRefreshDefaults: Indicator; colours and threshold of 0 (no default mask given) are the defaults. */
object Indicators {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun show(state: IndicatorState, isRefreshing: Boolean, modifier: Modifier, containerColor: Long, color: Long, threshold: Float) =
        PullToRefreshDefaults.Indicator(state, isRefreshing, modifier,
            if (containerColor == 0L) PullToRefreshDefaults.containerColor else Color(containerColor.toULong()),
            if (color == 0L) PullToRefreshDefaults.indicatorColor else Color(color.toULong()),
            if (threshold == 0f) PullToRefreshDefaults.PositionalThreshold else threshold.dp)
}

/** Arrangement.spacedBy(space dp) (the alignment lambda of the call isn't used). */
class RoundedCorner(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** Modifier.padding(start, top, end, bottom) in dp. */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
