package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue (as textFieldKeyInput takes it). */
public final class TextFieldInteraction {
}
