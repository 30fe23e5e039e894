package unnamed;

/** Stand-in for compose-runtime's single-subscription snapshotFlow manager: the watched objects of
 *  one subscription, one alone in soleObject or several in table. */
public final class ManagerNode {
    public Subscription key;
    public Table table;
    public Object soleObject;
}
