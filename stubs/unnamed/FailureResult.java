package unnamed;

/** Stand-in for kotlin.Result.Failure: a caught failure kept as a value. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
