package unnamed;

/** Stand-in for androidx.compose.ui.text.input.OffsetMapping (as textFieldKeyInput takes it). */
public final class TextFieldHoverState {
}
