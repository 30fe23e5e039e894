package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode.Companion (and its Constructor, the layout node factory). */
public final class Sentinels {
    public static final ComposeUiNode.Companion Default = ComposeUiNode.Companion;
    public static final Object CONSTRUCTOR = Default.getConstructor();
}
