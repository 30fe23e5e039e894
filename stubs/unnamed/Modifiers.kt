@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Stand-ins for foundation modifier functions under the files' merged names.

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
