package unnamed;

/** Stand-in for foundation's LegacyTextFieldState. */
public final class TextFieldInputState {
}
