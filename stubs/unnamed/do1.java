package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node. */
public abstract class do1 {
    /** isAttached */
    public boolean s;
}
