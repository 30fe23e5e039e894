package unnamed;

/** Stand-in for a holder the files read by field: the ticket-row click callback (ContextMenuNode case 11) and the
 *  value of a produceState (ArticleUiHelpers reads state right after StateHelpers.produceState, which refreshes it
 *  with a snapshot-observed read; the app's ProducedState subclass holds the state itself). */
public class NavProvider {
    public Object callback;
    public Object state;
}
