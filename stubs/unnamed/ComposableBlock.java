package unnamed;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda: a composable () -> Unit body,
 *  invoked with (composer, changed). */
public interface ComposableBlock extends Invokable {
}
