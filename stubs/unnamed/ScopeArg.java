package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under another name; getInput is its coroutineContext. */
public interface ScopeArg extends CoroutineScope {
    default Object getInput() { return getCoroutineContext(); }
}
