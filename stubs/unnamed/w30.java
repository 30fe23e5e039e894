package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under another name. */
public interface w30 extends CoroutineScope {
}
