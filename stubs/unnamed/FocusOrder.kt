package unnamed

// Stand-ins for the Compose UI focus and layout types that OrderComparator's library kinds compare
// (no job runs through those kinds), and the Kotlin helpers it calls.

/** androidx.compose.ui.focus.FocusTargetNode (FocusModifier). */
class FocusModifier

/** requireLayoutNode() of a focus node. */
object FocusTraversal { @JvmStatic fun findNode(modifier: FocusModifier): FocusNode? = null }

/** androidx.compose.ui.node.LayoutNode: parent, placeOrder, depth (zIndex). */
open class FocusNode {
    open val parent: FocusNode? get() = null
    open val placeOrder: Int get() = 0
    @JvmField var zIndex = 0

    companion object { @JvmField val Constructor: Any = Sentinels.CONSTRUCTOR }
}

/** androidx.compose.ui.geometry.Rect. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A focus candidate with its bounds (FocusTargetNode with focusRect()). */
open class FocusItem(val bounds: Bounds)

/** kotlin.Pair of a rect and a node (TopBottomBoundsComparator); value is the rect (first). */
class NameValuePair(@JvmField val value: Any?, @JvmField val second: Any? = null) { @JvmField val first = value }

/** An element compared by its key. */
class Keyed(@JvmField val key: Comparable<*>?)

/** An element all of whose kind compares equal. */
class Placeholder

/** kotlin.comparisons.compareValues. */
object Comparisons { @JvmStatic fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b) }

/** Compiler-outlined helpers: the error of an unexpected value, string templates, wrap = prefix + id + suffix. */
object FieldNames {
    @JvmStatic fun unexpected(value: Any?): RuntimeException = IllegalStateException("Unexpected value: $value")

    /** Outlined StringBuilder chains (string templates). */
    @JvmStatic fun newBuilder(a: String?, b: String?, c: String?, d: String?, e: String?) = StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) { builder.append(a).append(b).append(c).append(d) }
    @JvmStatic fun wrap(id: Int, prefix: String, suffix: String): String = prefix + id + suffix
    /** Layout's SetCompositeKeyHash step: applied when inserting or when the hash changed. */
    @JvmStatic fun setHashCode(hash: Int, composer: androidx.compose.runtime.Composer, setter: Any?, same: androidx.compose.runtime.Composer) =
        Updater.set(setter, composer, hash)
}
