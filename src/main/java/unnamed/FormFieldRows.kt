@file:JvmName("FormFieldComposables")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// The app's form and list-row composables (FormFieldComposables) that the ticket screens use.

/** A labelled outlined text input; [trailing] (a composable slot) is its trailing icon, if any. */
@Composable
fun labeledField(
    value: String, onValueChange: Applicable, placeholder: String, modifier: Modifier = Modifier, label: String,
    minLines: Int = 1, maxLines: Int = Int.MAX_VALUE, enabled: Boolean = true, readOnly: Boolean = false,
    shape: Shape = OutlinedTextFieldDefaults.shape, trailing: Invokable? = null,
) {
    OutlinedTextField(
        value, { onValueChange.invoke(it) }, modifier, enabled, readOnly,
        label = { Text(label) }, placeholder = { Text(placeholder) },
        trailingIcon = trailing?.let { t -> { t.invoke(UiComposer.of(currentComposer), 0) } },
        minLines = minLines, maxLines = maxOf(minLines, maxLines), shape = shape,
    )
}
