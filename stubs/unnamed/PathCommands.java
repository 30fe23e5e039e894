package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode's object nodes. */
public final class PathCommands {
    public static final PathNode CLOSE = PathNode.Close.INSTANCE;
}
