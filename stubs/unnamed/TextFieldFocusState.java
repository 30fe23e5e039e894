package unnamed;

/** Stand-in for foundation's TextFieldSelectionManager. */
public final class TextFieldFocusState {
}
