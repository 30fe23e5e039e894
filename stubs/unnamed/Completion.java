package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.Continuation under another name. */
public interface Completion extends Continuation<Object> {
}
