@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package unnamed

import android.graphics.BitmapFactory
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

// Material3 / foundation composables under the files' names. The files pass the argument lists of the
// compiled library calls (some parameters removed by the minifier) with the library's default masks,
// which index the full parameter lists; each bridge applies the defaults it needs and calls the real one.

private fun Int.default(index: Int) = this and (1 shl index) != 0
internal fun color(raw: Long) = Color(raw.toULong())
private fun textUnit(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(raw.toInt()).sp
    0x200000000L -> Float.fromBits(raw.toInt()).em
    else -> TextUnit.Unspecified
}

/** Shows a composable slot of the files (a composable lambda, with or without a receiver scope). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun slot(content: Any?, scope: Any? = null) {
    if (content is Function3<*, *, *, *>) (content as (Any?, Composer, Int) -> Any?)(scope, currentComposer, 0)
    else if (content is Function2<*, *, *>) (content as (Composer, Int) -> Any?)(currentComposer, 0)
}

private fun slotOrNull(content: Any?): (@Composable () -> Unit)? = content?.let { { slot(it) } }

/** Stand-in for material3 TextKt.Text (18 parameters; the files pass 14 with the 18-parameter default mask). */
object Texts {
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        val d = defaults
        Text(
            text, modifier ?: Modifier, if (d.default(2)) Color.Unspecified else color(color),
            fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
            textDecoration = decoration, lineHeight = textUnit(lineHeight),
            overflow = if (d.default(12)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = d.default(13) || softWrap, maxLines = if (d.default(14)) Int.MAX_VALUE else maxLines,
            minLines = if (d.default(15)) 1 else minLines, style = if (d.default(17) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Stand-in for material3 SurfaceKt.Surface, plain and clickable (one elevation parameter removed). */
object Surfaces {
    @JvmStatic fun Surface(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, elevation: Float, border: BorderStroke?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(modifier ?: Modifier, shape, color(color), if (defaults.default(3)) contentColorFor(color(color)) else color(contentColor),
            border = border) { slot(content) }
    }

    @JvmStatic fun ClickableSurface(
        onClick: ZeroArgAction, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, elevation: Float,
        border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface({ onClick.invoke() }, modifier ?: Modifier, defaults.default(2) || enabled, shape, color(color),
            if (defaults.default(5)) contentColorFor(color(color)) else color(contentColor), border = border) { slot(content) }
    }
}

/** Stand-in for material3 TextFieldKt.TextField (23 parameters, 19 passed) and SnapshotStateKt.collectAsState. */
object InputComposables {
    @JvmStatic fun TextField(
        value: String, onValueChange: Applicable, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        keyboardOptions: KeyboardConfig?, keyboardActions: KeyboardActionsConfig?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColorSet?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        val d = defaults
        val single = !d.default(17) && singleLine
        TextField(
            value, { onValueChange.invoke(it) }, modifier ?: Modifier, enabled = d.default(3) || enabled,
            readOnly = !d.default(4) && readOnly, textStyle = textStyle ?: LocalTextStyle.current,
            label = slotOrNull(label), placeholder = slotOrNull(placeholder), leadingIcon = slotOrNull(leadingIcon),
            trailingIcon = slotOrNull(trailingIcon), prefix = slotOrNull(prefix), suffix = slotOrNull(suffix),
            keyboardOptions = keyboardOptions?.real ?: KeyboardOptions.Default, keyboardActions = keyboardActions?.real ?: KeyboardActions.Default,
            singleLine = single, maxLines = if (d.default(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (d.default(19)) 1 else minLines, shape = shape ?: TextFieldDefaults.shape,
            colors = colors?.real ?: TextFieldDefaults.colors(),
        )
    }

    @JvmStatic fun collectAsState(flow: StateFlow<Any?>, composer: Composer): MutableValue = composer.compose {
        val state = flow.collectAsState()
        remember(state) { CollectedValue(state, flow) }
    }
}

/** A collected StateFlow as the files' MutableValue; setting it sets the flow. */
private class CollectedValue(val state: State<Any?>, val flow: StateFlow<Any?>) : MutableValue {
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) { (flow as MutableStateFlow<Any?>).value = value }
}

/** Stand-in for TextFieldDefaults.colors() (the app color set passed in is not needed: it reads the Material theme). */
object FieldColors {
    @JvmStatic fun defaults(colors: Any?, composer: Composer) = composer.compose { TextFieldColorSet(TextFieldDefaults.colors()) }
}

/** Stand-in for material3 TextFieldColors. */
class TextFieldColorSet(@JvmField val real: TextFieldColors) {
    private fun c(raw: Long) = color(raw)

    /** copy with raw color longs; Color.Unspecified keeps the present color (as the real copy does). */
    fun copy(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long, selection: TextSelectionColors?, b0: Long, b1: Long, b2: Long, b3: Long, b4: Long, b5: Long, b6: Long, b7: Long, b8: Long, b9: Long, b10: Long, b11: Long, b12: Long, b13: Long, b14: Long, b15: Long, b16: Long, b17: Long, b18: Long, b19: Long, b20: Long, b21: Long, b22: Long, b23: Long, b24: Long, b25: Long, b26: Long, b27: Long, b28: Long, b29: Long, b30: Long, b31: Long) =
        TextFieldColorSet(real.copy(c(a0), c(a1), c(a2), c(a3), c(a4), c(a5), c(a6), c(a7), c(a8), c(a9), selection, c(b0), c(b1), c(b2), c(b3), c(b4), c(b5), c(b6), c(b7), c(b8), c(b9), c(b10), c(b11), c(b12), c(b13), c(b14), c(b15), c(b16), c(b17), c(b18), c(b19), c(b20), c(b21), c(b22), c(b23), c(b24), c(b25), c(b26), c(b27), c(b28), c(b29), c(b30), c(b31)))
}

/** Stand-in for foundation-layout FlowRow and material3 PullToRefreshBox. */
object Layouts {
    @JvmStatic fun FlowRow(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical?, itemAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        FlowRow(modifier ?: Modifier, horizontal, vertical ?: Arrangement.Top,
            maxItemsInEachRow = if (defaults.default(4)) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (defaults.default(5)) Int.MAX_VALUE else maxLines) { slot(content, this) }
    }

    @JvmStatic fun RefreshBox(
        isRefreshing: Boolean, onRefresh: ZeroArgAction, modifier: Modifier?, state: Any?, alignment: Any?, indicator: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        PullToRefreshBox(isRefreshing, { onRefresh.invoke() }, modifier ?: Modifier) { slot(content, this) }
    }
}

/** Stand-in for foundation LazyDslKt.LazyColumn (content is LazyListScope.() -> Unit). */
object LazyLists {
    @JvmStatic fun LazyColumn(
        modifier: Modifier?, state: Any?, padding: PaddingValues?, arrangement: Arrangement.Vertical?, alignment: Any?, fling: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Applicable, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        LazyColumn(modifier ?: Modifier, contentPadding = padding ?: PaddingValues(0.dp), verticalArrangement = arrangement ?: Arrangement.Top,
            userScrollEnabled = defaults.default(7) || userScrollEnabled) { content.invoke(this) }
    }
}

/** Stand-in for material3 ModalBottomSheet and kotlin's buildList (createListBuilder / build). */
object ComposeExtras {
    @JvmStatic fun ModalSheet(onDismiss: ZeroArgAction, options: SheetOptions, content: Any?, composer: Composer, changed: Int) =
        composer.compose {
            ModalBottomSheet({ onDismiss.invoke() }, sheetState = rememberModalBottomSheetState(options.skipPartiallyExpanded)) { slot(content, this) }
        }

    @JvmStatic fun newListBuilder() = ListBuilder()
    @JvmStatic fun buildList(builder: ListBuilder) = builder
}

/** Stand-in for kotlin.collections.builders.ListBuilder. */
class ListBuilder : ArrayList<Any?>()

/** Stand-in for ModalBottomSheet's sheet flags (bit 1: skip the partly expanded state). */
class SheetOptions(@JvmField val flags: Int) {
    val skipPartiallyExpanded get() = flags and 1 != 0
}

/** Stand-in for material3 Typography as the files read it (fields). */
class Typography(real: androidx.compose.material3.Typography) {
    @JvmField val bodySmall = real.bodySmall
    @JvmField val bodyMedium = real.bodyMedium
    @JvmField val titleLarge = real.titleLarge
    @JvmField val titleStyle = real.titleMedium
    @JvmField val bodyStyle = real.bodyMedium
}

/** Stand-in for Color constants and Color.copy(alpha) on raw color values. */
object ColorUtils {
    @JvmField val WHITE = Color.White.value.toLong()
    @JvmField val TRANSPARENT = Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED = Color.Unspecified.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, raw: Long) = color(raw).copy(alpha = alpha).value.toLong()
    @JvmStatic fun toArgb(raw: Long) = color(raw).toArgb()
    @JvmStatic fun fromArgb(argb: Int) = Color(argb).value.toLong()
}

/** Stand-in for FontWeight.Companion. */
object FontWeights {
    @JvmField val BOLD = FontWeight.Bold
}

/** Stand-in for KeyboardOptions' $default constructor as the files call it: (capitalization, keyboardType, imeAction, mask). */
class KeyboardConfig(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val real = KeyboardOptions(imeAction = if (mask and 8 != 0) ImeAction.Default else when (imeAction) {
        0 -> ImeAction.None; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send; 5 -> ImeAction.Previous
        6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default
    })
}

/** Stand-in for KeyboardActions(onSearch = handler) ($default constructor; the files pass onSearch only). */
class KeyboardActionsConfig(handler: Applicable, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val real = KeyboardActions(onSearch = { handler.invoke(ImeActionScope(this)) })
}

/** Stand-in for foundation's KeyboardActionScope. */
class ImeActionScope(@JvmField val real: KeyboardActionScope)

/** Stand-in for a Painter. */
class ImagePainter(@JvmField val real: Painter)

/** Stand-in for painterResource(id) and Throwable.addSuppressed (merged statics). */
object CommonUtils {
    @JvmStatic fun painterResource(id: Int, composer: Composer) = ImagePainter(composer.compose { painterResource(id) })
    @JvmStatic fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}

/** Stand-in for Coil's AsyncImage(model, placeholder, error, fallback) and SupervisorJob(): the image comes through the
 *  app's Coil image loader (logo); the placeholder shows while it loads, error on failure, fallback without a URL. */
object AsyncUtils {
    @JvmStatic fun RemoteImage(url: String?, modifier: Modifier, placeholder: ImagePainter, error: ImagePainter, fallback: ImagePainter, composer: Composer) =
        composer.compose { logo(url, modifier, placeholder.real, error.real, fallback.real) }

    @JvmStatic fun newSupervisorJob() = SupervisorJob()
}

/** Stand-in for activity-compose's ManagedActivityResultLauncher. */
class ResultLauncher(@JvmField val real: ManagedActivityResultLauncher<Any?, Any?>) {
    fun launch(input: Any?) = real.launch(input)
}

/** Stand-in for ActivityResultContracts.PickMultipleVisualMedia(maxItems). */
class MultiPickContract(maxItems: Int) : ActivityResultContracts.PickMultipleVisualMedia(maxItems)

/** Stand-in for a merged activity-result contract: tag 1 opens a document (any type), tag 0 picks one photo or video.
 *  Its input is ignored; the result is the picked Uri or null. */
class PickContract(private val tag: Byte) : ActivityResultContract<Any?, android.net.Uri?>() {
    private val document = ActivityResultContracts.OpenDocument()
    private val media = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: android.content.Context, input: Any?) =
        if (tag.toInt() == 1) document.createIntent(context, arrayOf("*/*"))
        else media.createIntent(context, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))

    override fun parseResult(resultCode: Int, intent: android.content.Intent?) =
        if (tag.toInt() == 1) document.parseResult(resultCode, intent) else media.parseResult(resultCode, intent)
}

/** Stand-in for compose-ui's AndroidView(factory, modifier, update). */
object HostViews {
    @JvmStatic fun show(factory: Applicable, modifier: Modifier, update: Applicable, composer: Composer) = composer.compose {
        androidx.compose.ui.viewinterop.AndroidView({ factory.invoke(it) as android.view.View }, modifier) { update.invoke(it) }
    }
}

/** Stand-in for material3's AlertDialogContent (buttons, modifier, title, text, shape, container, button, icon, title
 *  and text colors; icon and elevation removed by the minifier). The shape comes as a state holding it, or a Shape. */
object PageContent {
    @JvmStatic fun draw(
        buttons: Host?, modifier: Modifier?, title: TwoArgAction?, text: TwoArgAction?, shape: Any?, container: Long, buttonColor: Long,
        iconColor: Long, titleColor: Long, textColor: Long, composer: Composer, changed: Int,
    ) = composer.compose {
        val s = (shape as? StateHolder)?.value ?: shape
        Surface(modifier ?: Modifier, (s as? Shape) ?: androidx.compose.material3.AlertDialogDefaults.shape, color(container)) {
            androidx.compose.foundation.layout.Column(Modifier.padding(24.dp)) {
                androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color(titleColor)) { slot(title) }
                androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color(textColor)) {
                    androidx.compose.foundation.layout.Box(Modifier.padding(vertical = 16.dp)) { slot(text) }
                }
                androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color(buttonColor)) {
                    androidx.compose.foundation.layout.Box(Modifier.align(androidx.compose.ui.Alignment.End)) { slot(buttons) }
                }
            }
        }
    }
}
