package unnamed;

/** Stand-in for an unidentified target that takes the source's value (ActionCoroutine's first child). */
public interface ValueTarget {
    void set(Object value);
}
