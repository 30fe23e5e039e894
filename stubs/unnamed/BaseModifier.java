package unnamed;

import androidx.compose.ui.Modifier;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier). */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
}
