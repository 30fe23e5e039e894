@file:JvmName("FormFieldComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// The app's form widgets, and the Compose helpers R8 merged into the same class.

/** rememberComposableLambda for a first-commit lambda: Compose calls it with the composer wrapped. */
fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, ComposerWrapping.of(block))

/** An onValueChange that stores the new value in state. */
fun setterOf(state: MutableValue): Applicable = object : Applicable {
    override fun invoke(p: Any?): Any? {
        state.value = p
        return Unit
    }
}

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

/** A gap of size dp (in a row or a column). */
@Composable
fun spacer(size: Int) {
    Spacer(Modifier.size(size.dp))
}

/** A full-width outlined text field with a label; keyboardType is KeyboardType's value (5 = Uri, 6 = Email, ...). */
@Composable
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
        trailingIcon = trailingIcon?.let { { slot(it, null) } },
        visualTransformation = visualTransformation as? VisualTransformation
            ?: if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        singleLine = !multiline,
        minLines = if (multiline) maxOf(minLines, 3) else 1,
    )
}

/** The errors to show, one under the other, in the error colour. */
@Composable
fun messageList(messages: List<*>, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        for (message in messages) Text(message.toString(), color = MaterialTheme.colorScheme.error)
    }
}

/** A line of text in color (e.g. "Connected to X."). */
@Composable
fun message(text: String, color: Long, modifier: Modifier? = null) {
    Text(text, modifier ?: Modifier, colorOf(color))
}

/** A filled button; while loading it shows a small progress circle and can't be pressed. */
@Composable
fun button(label: String, onClick: ZeroArgAction, modifier: Modifier? = null, enabled: Boolean = true, loading: Boolean = false) {
    Button({ onClick.invoke() }, modifier ?: Modifier, enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
    }
}
