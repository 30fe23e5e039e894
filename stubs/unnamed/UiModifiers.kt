package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape as RealRectangle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Compose UI / foundation-layout types under the files' names. Each is a thin holder of the real
// object that is itself the real type (by delegation), so it can go wherever Compose wants one.

/** Stand-in for androidx.compose.ui.Modifier under the name UiModifier. */
open class UiModifier(@JvmField val real: Modifier) : Modifier by real {
    override fun then(other: Modifier): UiModifier = UiModifier(real.then(other))
    override fun equals(other: Any?) = other is UiModifier && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for Modifier.Companion (the empty modifier). */
object EmptyModifier : UiModifier(Modifier)

/** Stand-in for foundation-layout FillElement (Modifier.fillMaxSize()). */
class FillModifier(real: Modifier) : UiModifier(real)

/** Stand-in for Modifier.layout(measure) (compose-ui LayoutElement). */
class LayoutElement(measure: Invokable) : UiModifier(Modifier.layout { m, c -> measure.invoke(this, m, c) as MeasureResult })

private fun Invokable.invoke(scope: MeasureScope, m: Measurable, c: Constraints): Any? =
    (this as Any as Function3<Any?, Any?, Any?, Any?>).invoke(scope, m, c)

/** Stand-in for foundation-layout SizeKt. */
object Sizing {
    @JvmField val FILL_MAX_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = UiModifier(m.fillMaxWidth(fraction))
    @JvmStatic fun size(m: Modifier, dp: Float) = UiModifier(m.size(dp.dp))
}

/** Stand-in for Modifier.clip (compose-ui ClipKt). */
object Clipping {
    @JvmStatic fun clip(m: Modifier, shape: Shape) = UiModifier(m.clip(shape))
}

/** Stand-in for Modifier.padding (foundation-layout PaddingKt), AndroidComposeView's matrix steps and
 *  rememberLauncherForActivityResult (activity-compose). */
object UiUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Applicable, composer: Composer) = composer.compose {
        ResultLauncher(rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.invoke(it) })
    }

    @JvmStatic fun padding(m: Modifier, h: Float, v: Float) = UiModifier(m.padding(horizontal = h.dp, vertical = v.dp))

    /** padding$default: bit 1 of mask = no horizontal, bit 2 = no vertical. */
    @JvmStatic fun horizontalPadding(m: Modifier, h: Float, v: Float, mask: Int) =
        padding(m, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)

    /** matrix = other x matrix (4x4, column-major). */
    @JvmStatic fun preConcat(matrix: FloatArray, other: FloatArray) {
        val r = FloatArray(16)
        for (i in 0..3) for (j in 0..3) r[j * 4 + i] = (0..3).sumOf { (matrix[it * 4 + i] * other[j * 4 + it]).toDouble() }.toFloat()
        r.copyInto(matrix)
    }

    @JvmStatic fun preTranslate(matrix: FloatArray, x: Float, y: Float, scratch: FloatArray) {
        scratch.fill(0f); scratch[0] = 1f; scratch[5] = 1f; scratch[10] = 1f; scratch[15] = 1f; scratch[12] = x; scratch[13] = y
        preConcat(matrix, scratch)
    }
}

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy under the files' names (column, row, box). */
open class LayoutPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is LayoutPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Stand-in for the Column MeasurePolicy (columnMeasurePolicy). */
class ColumnPolicy(real: MeasurePolicy) : LayoutPolicy(real)

/** Stand-in for the Row MeasurePolicy (rowMeasurePolicy). */
class RowPolicy(real: MeasurePolicy) : LayoutPolicy(real)

/** Stand-in for the Box MeasurePolicy (maybeCachedBoxMeasurePolicy). */
class BoxPolicy(real: MeasurePolicy) : LayoutPolicy(real)

/** Stand-in for Arrangement.SpacedAligned (Arrangement.spacedBy(space)); the alignment lambda is not used. */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** Stand-in for Arrangement.Vertical (Arrangement.Top). */
class VerticalArrangement(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** Stand-in for Alignment.Horizontal. */
class HorizontalAlignment(real: Alignment.Horizontal) : Alignment.Horizontal by real

/** Stand-in for Alignment.Vertical. */
class VerticalAlignment(real: Alignment.Vertical) : Alignment.Vertical by real

/** Stand-in for PaddingValues(start, top, end, bottom). */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Stand-in for RoundedCornerShape / CircleShape (a Shape). */
class RoundedShape(real: Shape) : Shape by real

/** Stand-in for the RectangleShape object (a Shape). */
class RectangleShape(real: Shape) : Shape by real

/** Stand-in for foundation RoundedCornerShape(dp) and CircleShape (circle and CIRCLE: one shape). */
object Shapes {
    @JvmField val CIRCLE = RoundedShape(CircleShape)
    @JvmField val circle = CIRCLE
    @JvmStatic fun rounded(dp: Float) = RoundedShape(RoundedCornerShape(dp.dp))
}

/** Stand-in for RectangleShapeKt.RectangleShape. */
object ShapeDefaults {
    @JvmField val RECTANGLE = RectangleShape(RealRectangle)
}
