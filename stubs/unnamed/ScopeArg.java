package unnamed;

/** Stand-in for a scope receiver under another name (kotlinx.coroutines.CoroutineScope / a layout scope). */
public interface ScopeArg {
}
