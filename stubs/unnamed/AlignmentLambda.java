package unnamed;

/** Stand-in for the alignment function a spacedBy arrangement is built with (the default: align to the start). */
public final class AlignmentLambda {
    public final byte tag;

    public AlignmentLambda(byte tag) { this.tag = tag; }
}
