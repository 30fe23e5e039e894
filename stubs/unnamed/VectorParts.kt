package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Compose UI/Material3 calls whose real forms take value classes (Dp, Color): small Kotlin bridges.

/** androidx.compose.ui.graphics.vector.ImageVector.Builder; sizes in dp, tint and blend mode at their defaults. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
                         tint: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        /** Builder.addPath(pathData, fill = fill), the other parameters at their defaults. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: SolidFill) {
            builder.real.addPath(nodes as List<PathNode>, fill = fill.brush)
        }
    }
}

/** androidx.compose.ui.graphics.SolidColor(color). */
class SolidFill(color: ColorValue) { @JvmField val brush: Brush = SolidColor(Color(color.value.toULong())) }

/** Material3 Icon(imageVector, contentDescription, modifier, tint = LocalContentColor.current). */
object IconView {
    @JvmStatic @Composable
    fun render(icon: ImageVector, description: String?, modifier: Modifier = Modifier,
               tint: Long = LocalContentColor.current.value.toLong()) = Icon(icon, description, modifier, Color(tint.toULong()))
}

/** Modifier.width(dp). */
object SizeModifiers {
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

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
