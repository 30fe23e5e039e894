package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef: one mutable slot. */
public final class Cell {
    public Object value;
}
