package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node (same as BaseModifierNode), for NodeElement. */
public abstract class ModifierNode extends BaseModifierNode {
}
