package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates (positionInRoot = localToRoot). */
public interface NodeCoordinates {
    long positionInRoot(long offset);
}
