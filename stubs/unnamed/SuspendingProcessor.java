package unnamed;

/** Stand-in for the owner of the suspend process(timeMillis, block) (Compose's pointer-input
 *  withTimeoutOrNull), which SuspendingContinuation resumes. */
public interface SuspendingProcessor {
    Object process(long timeMillis, Invokable block, CoroutineFrame continuation);
}
