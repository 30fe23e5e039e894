package unnamed;

/** Stand-in for Kotlin's function type (P1, P2) -> R under another name (same as Invokable): the composable
 *  lambdas (composer, changed) the files implement. */
public interface TwoArgAction extends Invokable {
}
