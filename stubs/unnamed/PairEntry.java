/*
 * Unlike Compose's Connector, this stub offers no color transform.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.graphics.colorspace.Connector (intent: 0 Perceptual, 1 Relative). */
public class PairEntry {
    public final Encoding source;
    public final Encoding destination;
    public final int intent;

    public PairEntry(Encoding source, Encoding destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
