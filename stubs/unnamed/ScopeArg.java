package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a merged name: kotlinx.coroutines.CoroutineScope, and the composable content a
 *  text field's decorationBox hands on (innerTextField, as content). */
public class ScopeArg implements CoroutineScope {
    public final Object content;
    private final CoroutineContext context;

    public ScopeArg(CoroutineContext context, Object content) {
        this.context = context;
        this.content = content;
    }

    @Override public CoroutineContext getCoroutineContext() { return context; }
}
