package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Stand-in for ComposeUiNode.Constructor (the layout node factory). */
public final class ComposeNodes {
    public static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
}
