package unnamed;

/** Stand-in for an unidentified value source that ActionCoroutine shares between its two children. */
public interface ValueSource extends ZeroArgAction {
}
