package unnamed;

/** Stand-in for an unidentified callback that gets the source's value (ActionCoroutine's second child). */
public interface ValueCallback extends Applicable {
}
