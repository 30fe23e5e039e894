package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode.Constructor (the layout node factory). */
public final class NodeFactories {
    @SuppressWarnings("unchecked")
    public static final FactoryLambda NODE_FACTORY = new FactoryLambda((kotlin.jvm.functions.Function0<Object>) (Object) ComposeUiNode.Companion.getConstructor());
}
