package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The app's small shared composables (headers, gaps, empty states) and form pieces. */
object FormFieldComposables {
    /** A gap of [width] dp between the parts of a row. */
    @Composable @JvmStatic fun Spacer(width: Int) = Spacer(Modifier.width(width.dp))

    /** A section heading in a list (Categories, Popular, ...). */
    @Composable @JvmStatic fun Header(title: String, modifier: Modifier? = null) = Text(
        title, (modifier ?: Modifier).padding(top = 12.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold,
    )

    /** What a list shows when it has nothing: a title and a line of explanation. */
    @Composable @JvmStatic fun EmptyState(title: String, message: String, modifier: Modifier? = null, action: (@Composable () -> Unit)? = null) =
        Column((modifier ?: Modifier).fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(message, Modifier.padding(top = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            action?.invoke()
        }

    /** A centred box around a text field's input (decorationBox): its parts, for BoxComposables.Box. */
    @JvmStatic fun Surface(modifier: Any?, content: Any?, alignment: Any?) = BoxContent(modifier, content, alignment)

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
    @Composable @JvmStatic fun spacer(size: Int) = Spacer(Modifier.size(size.dp))

    /** Who wrote a ticket or message: the name, then the handle (e-mail or tracking ID) when there is one. */
    @Composable @JvmStatic fun authorLine(name: String, handle: String?, modifier: Modifier?) = Text(
        listOf(name, handle.orEmpty()).filter { it.isNotBlank() }.joinToString(" · "), modifier ?: Modifier,
        style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}
