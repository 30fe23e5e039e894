package unnamed;

/** Stand-in for a saveable holder of three parts, each saved by its snapshot(). */
public final class TripleState {
    public Part first;
    public Part second;
    public Part third;

    public interface Part {
        Object snapshot();
    }
}
