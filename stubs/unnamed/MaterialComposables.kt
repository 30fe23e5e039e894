@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer as RealComposer

// Stand-ins for Material3/foundation/ui composables and graphics types under the files' names; each
// hands on to the real one. Java callers pass the composer and the compiler's masks explicitly.

/** Runs [content] as a composable call on [c]: how Java-called stand-ins reach real composables. */
private fun compose(c: RealComposer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST") ((content as Any) as (RealComposer, Int) -> Unit)(c, 1)
}


/** A packed TextUnit (sp or em; anything else is Unspecified). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** androidx.compose.material3.Text(String, ...) (1.4 parameter order in the default mask; the call form
 *  has no fontStyle, textAlign or onTextLayout). */
object TextComposables {
    @JvmStatic fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, c: RealComposer, changed: Int, changed1: Int, default: Int) = compose(c) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        Text(text, modifier as Modifier? ?: Modifier, if (given(2)) color(color) else Color.Unspecified,
            if (given(4)) textUnit(fontSize) else TextUnit.Unspecified, null, fontWeight as FontWeight?,
            fontFamily as FontFamily?, if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified, decoration as TextDecoration?, null,
            if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            if (given(12)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
            if (given(13)) softWrap else true, if (given(14)) maxLines else Int.MAX_VALUE, if (given(15)) minLines else 1,
            null, if (given(17)) style as TextStyle else LocalTextStyleValue())
    }
}

@Composable private fun LocalTextStyleValue() = androidx.compose.material3.LocalTextStyle.current

/** androidx.compose.material3.Icon(ImageVector, contentDescription, modifier, tint). */
object IconComposables {
    @JvmStatic fun Icon(icon: VectorIcon, description: String?, modifier: Any?, tint: Long, c: RealComposer, changed: Int, default: Int) =
        compose(c) {
            Icon(icon.real, description, modifier as Modifier? ?: Modifier,
                if (default and 8 == 0) color(tint) else LocalContentColor.current)
        }
}

/** Box(modifier, contentAlignment) { content() }: the parts FormFieldComposables.Surface gathers. */
class BoxContent(@JvmField val modifier: Any?, @JvmField val content: Any?, @JvmField val alignment: Any?)

/** androidx.compose.foundation.layout.Box with one composable content. */
object BoxComposables {
    @JvmStatic fun Box(box: BoxContent, c: RealComposer, changed: Int) = compose(c) {
        Box(box.modifier as Modifier? ?: Modifier, box.alignment as Alignment? ?: Alignment.TopStart) {
            ComposableBlock.call(box.content)
        }
    }
}

/** androidx.compose.ui.graphics.vector.ImageVector. */
class VectorIcon(@JvmField val real: ImageVector)

/** The material-icons caches (Icons.Outlined.PhotoLibrary, ArrowDropDown) the files fill on first use. */
object IconCache {
    @JvmField var pathData: VectorIcon? = null
    @JvmField var arrowDropDown: VectorIcon? = null
    /** Icons.Outlined.AttachFile (material-icons-extended, not in the build): its path. */
    @JvmStatic val attachFile by lazy {
        VectorIcon(ImageVector.Builder("Outlined.AttachFile", 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(
            "M16.5,6v11.5c0,2.21 -1.79,4 -4,4s-4,-1.79 -4,-4V5c0,-1.38 1.12,-2.5 2.5,-2.5s2.5,1.12 2.5,2.5v10.5c0,0.55 -0.45,1 -1,1s-1,-0.45 -1,-1V6H10v9.5c0,1.38 1.12,2.5 2.5,2.5s2.5,-1.12 2.5,-2.5V5c0,-2.21 -1.79,-4 -4,-4S7,2.79 7,5v12.5c0,3.04 2.46,5.5 5.5,5.5s5.5,-2.46 5.5,-5.5V6h-1.5z"),
            fill = SolidColor(Color.Black)).build())
    }
}

/** ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, ...). */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = VectorIcon(real.build())

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: PathFraction) {
            @Suppress("UNCHECKED_CAST") builder.real.addPath(nodes as List<PathNode>, fill = fill.real)
        }
    }
}

/** VectorKt.DefaultFillType. */
object DefaultValues { @JvmField val defaultTint = if (DefaultFillType == androidx.compose.ui.graphics.PathFillType.NonZero) 0 else 1 }

/** SolidColor(color): a path's fill. */
class PathFraction(color: Long) { @JvmField val real: Brush = SolidColor(color(color)) }

/** androidx.compose.ui.graphics.vector.PathBuilder. The files' names for its commands were swapped in
 *  the renaming; each calls the command that gives the material icon's path (PhotoLibrary). */
class PathBuilder(@Suppress("UNUSED_PARAMETER") tag: Byte) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun relativeMoveTo(dx: Float, dy: Float) { real.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun relativeLineTo(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    /** v (relative vertical line). */
    fun horizontalLineTo(dy: Float) { real.verticalLineToRelative(dy) }
    /** h (relative horizontal line). */
    fun verticalLineTo(dx: Float) { real.horizontalLineToRelative(dx) }
    /** c (relative cubic curve). */
    fun curveTo(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) { real.curveToRelative(a, b, c, d, e, f) }
    fun close() { real.close() }
}

/** A boxed androidx.compose.ui.graphics.Color. */
open class ColorValue(@JvmField val value: Long) {
    companion object { @JvmField val DEFAULT = ColorValue(Color.Unspecified.value.toLong()) }
}

/** The content colour (LocalContentColor) as the files read it. */
class ContentColor(value: Long) : ColorValue(value)


/** androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block): the real composable
 *  lambda (composableLambdaInstance); block (the project's code) is called with the composer wrapped
 *  (UiComposer.of). */
@Suppress("UNCHECKED_CAST")
class ComposableBlock(key: Int, tracked: Boolean, @JvmField val block: Any?) :
    (RealComposer, Int) -> Unit, (Any?, RealComposer, Int) -> Unit, (Any?, Any?, RealComposer, Int) -> Unit {
    // One real lambda per arity: Kotlin's cast to a function type checks the arity of the first
    // FunctionN an object implements, so each wrapper implements exactly one.
    private val real2 by lazy { composableLambdaInstance(key, tracked, object : (Any?, Any?) -> Any? {
        override fun invoke(c: Any?, changed: Any?) = (block as (Any?, Any?) -> Any?)(UiComposer.of(c as RealComposer), changed)
    }) }
    private val real3 by lazy { composableLambdaInstance(key, tracked, object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, c: Any?, changed: Any?) = (block as (Any?, Any?, Any?) -> Any?)(p1, UiComposer.of(c as RealComposer), changed)
    }) }
    private val real4 by lazy { composableLambdaInstance(key, tracked, object : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?) =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, UiComposer.of(c as RealComposer), changed)
    }) }

    override fun invoke(c: RealComposer, changed: Int) { real2.invoke(c, changed) }
    override fun invoke(p1: Any?, c: RealComposer, changed: Int) { real3.invoke(p1, c, changed) }
    override fun invoke(p1: Any?, p2: Any?, c: RealComposer, changed: Int) { real4.invoke(p1, p2, c, changed) }

    companion object {
        /** Calls a composable () -> Unit value (real or the project's) in the current composition. */
        @Composable @JvmStatic fun call(content: Any?) {
            @Suppress("UNCHECKED_CAST") (content as (Any?, Any?) -> Any?)(UiComposer.of(currentComposer), 0)
        }
    }
}

/** size (named padding here: the 18 dp of a button icon, ButtonDefaults.IconSize), background, and
 *  RowScope.weight. */
object CacheEntry {
    @JvmStatic fun padding(modifier: Any?, dp: Float): Any = (modifier as Modifier).size(dp.dp)
    @JvmStatic fun background(modifier: Any?, color: Long): Any = (modifier as Modifier).background(color(color))
    @JvmStatic fun weight(modifier: Any?, weight: Float): Any = with(RowScopeInstance) { (modifier as Modifier).weight(weight) }
}

/** Modifier.border(width, color, shape = RectangleShape); a zero width is the hairline. */
object BorderModifiers {
    @JvmStatic fun border(modifier: Any?, width: Float, color: Long, mask: Int): Any =
        (modifier as Modifier).border(if (width == 0f) Dp.Hairline else width.dp, color(color), RectangleShape)
}
