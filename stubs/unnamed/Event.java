package unnamed;

/** Stand-in for an event handed to a listener (ContextMenuNode case 7). */
public class Event {
}
