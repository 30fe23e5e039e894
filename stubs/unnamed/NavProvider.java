package unnamed;

/** Stand-in for the holder of the ticket-row click callback (ContextMenuNode case 11). */
public class NavProvider {
    public Object callback;
}
