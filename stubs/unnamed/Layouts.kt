package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Stand-ins for Compose UI layout types under the files' names (Modifier.layout / MeasurePolicy blocks).

/** MeasureScope: layout(width, height, alignmentLines, rulers, placementBlock). */
class LayoutScope(@JvmField val real: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, lines: Any?, rulers: Any?, block: Any?): MeasureResult =
        real.layout(width, height, lines as Map<AlignmentLine, Int>) { (block as (Any?) -> Any?)(this) }
}

/** Measurable. */
class MeasureSource(@JvmField val real: Measurable) {
    fun measure(constraints: Long) = Dimensions(real.measure(Constraints(constraints)))
}

/** Constraints, boxed. */
class Value(@JvmField val value: Long)

/** Placeable, with its measured size. */
class Dimensions(@JvmField val real: Placeable) {
    @JvmField val width = real.width
    @JvmField val height = real.height
}

/** The placement block { placeable.place(0, 0) }. */
class SizeLambda(private val placeable: Dimensions, @Suppress("UNUSED_PARAMETER") tag: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?) = with(scope as Placeable.PlacementScope) { placeable.real.place(0, 0) }
}

/** RowScope (a button's content). */
class RowContentScope(@JvmField val real: Any?)

/** LazyItemScope (a list item's content). */
class ScreenScope(@JvmField val real: Any?)

/** The receiver of an empty composable lambda (AnimatedVisibilityScope). */
class JsScope(@JvmField val real: Any?)
