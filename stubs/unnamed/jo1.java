package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: f = create, h = update. */
public abstract class jo1 {
    public abstract do1 f();

    public abstract void h(do1 node);
}
