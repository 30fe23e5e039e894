package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' ChildCancelledException (a flow's child cancelled on purpose). */
public final class TimeoutFailure extends CancellationException {
}
