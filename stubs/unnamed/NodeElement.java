package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement under its unminified method names. */
public abstract class NodeElement extends BaseNodeElement {
    public abstract ModifierNode createModifierNode();

    public abstract void update(ModifierNode node);

    @Override
    public BaseModifierNode f() {
        return createModifierNode();
    }

    @Override
    public void h(BaseModifierNode node) {
        update((ModifierNode) node);
    }
}
