package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode (the int is the constructor's default mask). */
public abstract class PathSegment {
    public PathSegment(int defaultMask) {
    }
}
