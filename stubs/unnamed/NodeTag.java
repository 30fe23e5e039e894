package unnamed;

/** Stand-in for the traverse key ContextMenuNode's constructor takes and ignores. */
public final class NodeTag {
}
