package unnamed;

/** Stand-in for foundation's TextFieldKeyInput (hardware-key editing of a legacy text field). */
public final class TextFieldKeyInput {
    public TextFieldKeyInput(TextFieldInputState state, TextFieldSelectionManager manager, TextFieldInteraction value,
            boolean editable, boolean singleLine, RememberedKeyState preparedSelection, TextFieldHoverState offsetMapping,
            TextFieldColorsSpec undoManager, RememberedEditState deadKeys, Applicable onValueChange, int imeAction) {
    }

    /** The stand-in edits nothing, so no key event is consumed. */
    public boolean process(Object keyEvent) {
        return false;
    }
}
