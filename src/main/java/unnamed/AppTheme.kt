package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.size

// The app's colors and its shared screen pieces (header, loading, error, empty state, clickable card).

private fun raw(argb: Long) = Color(argb).value.toLong()

/** The app's color set (the theme's CompositionLocal): raw color values. mutedText is mutedTextColor. */
open class Colors(
    @JvmField val textColor: Long, @JvmField val mutedTextColor: Long, @JvmField val borderColor: Long, @JvmField val codeBackground: Long,
    @JvmField val cardColor: Long, @JvmField val errorColor: Long,
) {
    @JvmField val mutedText = mutedTextColor

    /** Secondary text (as CommentReplyItem reads it). */
    @JvmField val color = mutedTextColor

    /** A Material3 scheme's colours, packed (LocalColors). */
    constructor(scheme: ColorScheme) : this(scheme.onSurface.value.toLong(), scheme.onSurfaceVariant.value.toLong(), scheme.outline.value.toLong(),
        scheme.surfaceVariant.value.toLong(), scheme.surfaceVariant.value.toLong(), scheme.error.value.toLong())

    companion object {
        /** Color.Black and the theme's primary colour, raw. */
        @JvmField val black = Color.Black.value.toLong()
        @JvmField val primary = AppColors.primary.value.toLong()
    }
}

/** The app's color set as HtmlText reads it. */
class AppColorScheme(text: Long, muted: Long, border: Long, code: Long, card: Long, error: Long) : Colors(text, muted, border, code, card, error) {
    companion object {
        @JvmField val LIGHT = AppColorScheme(raw(0xFF1F2937), raw(0xFF6B7280), raw(0xFFE5E7EB), raw(0xFFF3F4F6), raw(0xFFF3F4F6), raw(0xFFB91C1C))
    }
}

/** The CompositionLocal of the app's colors (light unless the theme provides another). */
object ColorLocals {
    @JvmField val LOCAL_COLORS = LocalKey(object : ZeroArgAction { override fun invoke(): Any? = AppColorScheme.LIGHT }, 0)
}

/** The same CompositionLocal under HtmlText's name. */
object ColorSchemeLocals {
    @JvmField val LOCAL_COLOR_SCHEME = ColorLocals.LOCAL_COLORS
}

/** The brand's colors (raw values). */
object BrandColors {
    @JvmField val PRIMARY = raw(0xFF1E3A8A)
    @JvmField val ACCENT = raw(0xFFF59E0B)
    @JvmField val accent = ACCENT
    @JvmField val positive = raw(0xFF15803D)
}

/** The app's shared composables and the Compose helpers the files reach through this name. */
@OptIn(ExperimentalMaterial3Api::class)
object FormFieldComposables {
    /** A screen's top bar: title, back arrow when onBack is given, actions. */
    @JvmStatic fun Header(title: String, onBack: ZeroArgAction?, actions: Any?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        TopAppBar(
            { Text(title, maxLines = 1) },
            navigationIcon = { if (onBack != null) IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            actions = { slot(actions, this) }, windowInsets = WindowInsets(0),
        )
    }

    /** Loading. */
    @JvmStatic fun Placeholder(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        Box((modifier ?: Modifier).fillMaxWidth().padding(32.dp), Alignment.Center) { CircularProgressIndicator() }
    }

    /** A failed load's message and a way to try again. */
    @JvmStatic fun ErrorText(message: String, onRetry: ZeroArgAction, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            Button({ onRetry.invoke() }, Modifier.padding(top = 12.dp)) { Text("Try again") }
        }
    }

    /** A clickable card holding content. */
    @JvmStatic fun Box(modifier: Modifier?, onClick: ZeroArgAction, content: Any?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        Surface({ onClick.invoke() }, (modifier ?: Modifier).fillMaxWidth(), shape = RoundedCornerShape(12.dp),
            color = color((ColorLocals.LOCAL_COLORS.local.current as Colors).cardColor)) {
            Box(Modifier.padding(14.dp)) { slot(content) }
        }
    }

    /** Nothing to show: a title and a line of explanation, and an action if given. */
    @Composable @JvmStatic
    fun EmptyState(title: String, message: String, modifier: Modifier? = null, action: (@Composable () -> Unit)? = null) =
        Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
            action?.invoke()
        }

    /** A gap of [width] dp between the parts of a row. */
    @Composable @JvmStatic fun Spacer(width: Int) = androidx.compose.foundation.layout.Spacer(Modifier.width(width.dp))

    /** A section heading in a list (Categories, Popular, ...). */
    @Composable @JvmStatic fun Header(title: String, modifier: Modifier? = null) = Text(
        title, (modifier ?: Modifier).padding(top = 12.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold,
    )

    /** A centred box around a text field's input (decorationBox): its parts, for BoxComposables.Box. */
    @JvmStatic fun Surface(modifier: Any?, content: Any?, alignment: Any?) = BoxContent(modifier, content, alignment)

    @JvmField val searchPlaceholder: Any = searchPlaceholderSlot("Search articles")
    @JvmField val searchLeadingIcon: Any = searchIconSlot()

    /** rememberComposableLambda: a composable slot whose body the runtime calls. */
    @JvmStatic fun composableLambda(key: Int, body: Any, composer: Composer): Any = composer.compose { rememberComposableLambda(key, true, body) }

    /** Modifier.background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = UiModifier(modifier.background(color(color), shape))

    /** A full-width outlined text field with a label; keyboardType is KeyboardType's value (5 = Uri, 6 = Email, ...). */
    @Composable @JvmStatic
    fun textField(
        value: String, onValueChange: Applicable, label: String, modifier: Modifier? = null, placeholder: String? = null,
        keyboardType: Int = 1, minLines: Int = 1, multiline: Boolean = false, password: Boolean = false,
        visualTransformation: Any? = null, trailingIcon: Any? = null,
    ) {
        val type = when (keyboardType) {
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            else -> KeyboardType.Text
        }
        OutlinedTextField(
            value, { onValueChange.apply(it) }, (modifier ?: Modifier).fillMaxWidth(),
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            trailingIcon = trailingIcon?.let { { runSlot(it, null) } },
            visualTransformation = visualTransformation as? VisualTransformation
                ?: if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type),
            singleLine = !multiline,
            minLines = if (multiline) maxOf(minLines, 3) else 1,
        )
    }

    /** The errors to show, one under the other, in the error colour. */
    @Composable @JvmStatic
    fun messageList(messages: List<*>, modifier: Modifier?) {
        Column(modifier ?: Modifier) {
            for (message in messages) Text(message.toString(), color = MaterialTheme.colorScheme.error)
        }
    }

    /** A line of text in color (e.g. "Connected to X."). */
    @Composable @JvmStatic
    fun message(text: String, color: Long, modifier: Modifier? = null) {
        Text(text, modifier ?: Modifier, colorOf(color))
    }

    /** A filled button; while loading it shows a small progress circle and can't be pressed. */
    @Composable @JvmStatic
    fun button(label: String, onClick: ZeroArgAction, modifier: Modifier? = null, enabled: Boolean = true, loading: Boolean = false) {
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled && !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
        }
    }

    /** A labelled outlined text input; [trailing] (a composable slot) is its trailing icon, if any. */
    @Composable @JvmStatic fun labeledField(
        value: String, onValueChange: Applicable, placeholder: String, modifier: Modifier = Modifier, label: String,
        minLines: Int = 1, maxLines: Int = Int.MAX_VALUE, enabled: Boolean = true, readOnly: Boolean = false,
        shape: Shape = OutlinedTextFieldDefaults.shape, trailing: Invokable? = null,
    ) = OutlinedTextField(
        value, { onValueChange.invoke(it) }, modifier, enabled, readOnly,
        label = { Text(label) }, placeholder = { Text(placeholder) },
        trailingIcon = trailing?.let { t -> { t.invoke(UiComposer.of(currentComposer), 0) } },
        minLines = minLines, maxLines = maxOf(minLines, maxLines), shape = shape,
    )

    /** A gap of [size] dp, in a row or a column. */
    @Composable @JvmStatic fun spacer(size: Int) = androidx.compose.foundation.layout.Spacer(Modifier.size(size.dp))

    /** Who wrote a ticket or message: the name, then the handle (e-mail or tracking ID) when there is one. */
    @Composable @JvmStatic fun authorLine(name: String, handle: String?, modifier: Modifier?) = Text(
        listOf(name, handle.orEmpty()).filter { it.isNotBlank() }.joinToString(" · "), modifier ?: Modifier,
        style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}
