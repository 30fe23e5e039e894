package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode.Companion (read for its class initialisation). */
public final class NodeCompanion {
    public static final Object INSTANCE = ComposeUiNode.Companion;
}
