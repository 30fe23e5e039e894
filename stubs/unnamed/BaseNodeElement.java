package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: f = create, h = update. */
public abstract class BaseNodeElement {
    public abstract BaseModifierNode f();

    public abstract void h(BaseModifierNode node);
}
