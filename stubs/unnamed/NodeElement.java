package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement under its unminified method names. */
public abstract class NodeElement extends jo1 {
    public abstract ModifierNode createModifierNode();

    public abstract void update(ModifierNode node);

    @Override
    public do1 f() {
        return createModifierNode();
    }

    @Override
    public void h(do1 node) {
        update((ModifierNode) node);
    }
}
