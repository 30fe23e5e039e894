package unnamed;

/** Stand-in for foundation's TextContextMenuDataNode: data is what it hands to the context menu. */
public final class MenuDataNode implements TraversalNode {
    public Object data;
}
