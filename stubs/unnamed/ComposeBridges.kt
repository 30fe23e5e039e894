@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Kotlin @Composable bridges: the Java stand-ins (Text, Buttons, ButtonStyles) hand on to Material3 through
// these, because the real functions take value classes and default parameters.

/** A Color passed as its packed Long; 0 (what the files pass for "default") is Color.Unspecified. */
fun colorOf(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** Runs a first-commit composable lambda (P, Composer, Int) -> Unit as slot content, with the composer wrapped
 *  (invoked from Java: a Kotlin cast to a function type checks the arity, and Compose lambdas are Function2 first). */
@Composable
fun runSlot(block: Any?, scope: Any?) {
    ComposeCalls.invoke3(block, scope, UiComposer.of(currentComposer))
}

/** Runs a first-commit composable lambda (Composer, Int) -> Unit (such as ServerConnectionContent) in its own
 *  restart group, with the composer wrapped. */
@Composable
fun content(block: Any) {
    val lambda = remember(block) { composableLambdaInstance(block.hashCode(), true, ComposerWrapping.of(block)) }
    @Suppress("UNCHECKED_CAST")
    (lambda as @Composable () -> Unit)()
}

@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, style: TextStyle?) {
    Text(text, modifier ?: Modifier, colorOf(color), fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
}

/** kind 0 Button, 1 OutlinedButton, else TextButton. */
@Composable
fun button(kind: Int, onClick: ZeroArgAction, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?, content: Any?) {
    val body: @Composable RowScope.() -> Unit = { runSlot(content, this) }
    val click = { onClick.invoke(); Unit }
    when (kind) {
        0 -> Button(click, modifier ?: Modifier, enabled, colors = colors ?: ButtonDefaults.buttonColors(), content = body)
        1 -> OutlinedButton(click, modifier ?: Modifier, enabled, content = body)
        else -> TextButton(click, modifier ?: Modifier, enabled, content = body)
    }
}

@Composable
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonDefaults.buttonColors(colorOf(container), colorOf(content), colorOf(disabledContainer), colorOf(disabledContent))

/** Stand-in for foundation-layout's Modifier.padding (all sides; start/top/end/bottom in dp). */
object PaddingUtils {
    @JvmStatic fun all(modifier: Modifier, dp: Float): Modifier = modifier.padding(dp.dp)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/** Stand-in for foundation-layout's Modifier.size(dp) and Modifier.width(dp). */
object SizeModifiers {
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** A PaddingValues as the files' PaddingSpec. */
fun paddingSpecOf(real: PaddingValues): PaddingSpec = object : PaddingSpec, PaddingValues by real {}

/** Stand-in for Color.White (as its packed value). */
object BaseColors {
    @JvmField val surface: Long = Color.White.value.toLong()
}
