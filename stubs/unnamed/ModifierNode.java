package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node (same as do1), for NodeElement. */
public abstract class ModifierNode extends do1 {
}
