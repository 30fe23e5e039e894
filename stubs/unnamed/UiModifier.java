package unnamed;

/** Stand-in for androidx.compose.ui.Modifier under another name. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
