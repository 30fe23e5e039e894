package unnamed;

/** Stand-in for an unidentified target that takes the source's value (ActionCoroutine's first child). */
public interface kz2 {
    void set(Object value);
}
