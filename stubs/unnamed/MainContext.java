package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in for kotlinx.coroutines Dispatchers.Main. */
public final class MainContext {
    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();
}
