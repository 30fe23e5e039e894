package unnamed;

/** Stand-in for the identity Connector (Connector.identity) of androidx.compose.ui.graphics.colorspace. */
public final class PrimaryEntry extends PairEntry {
    public PrimaryEntry(Encoding source, Encoding destination, int intent) {
        super(source, destination, intent);
    }
}
