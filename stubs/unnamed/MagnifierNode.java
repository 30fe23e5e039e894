package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for androidx.compose.foundation.MagnifierNode: position = sourceCenterInRoot,
 *  coordinatesState = layoutCoordinates, refresh = updateMagnifier. */
public class MagnifierNode {
    public long position;
    public State coordinatesState;

    /** No platform magnifier stands behind the stand-in, so there is nothing to update. */
    public void refresh() {
    }
}
