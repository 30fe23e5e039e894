package unnamed;

/** Stand-in for foundation's text-field UndoManager (as textFieldKeyInput takes it). */
public final class TextFieldColorsSpec {
}
