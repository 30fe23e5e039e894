package unnamed;

/** Stand-in for an unidentified callback type (the handler of u41.a). */
public interface hy {
}
