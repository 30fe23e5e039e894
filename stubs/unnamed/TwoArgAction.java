package unnamed;

/** Stand-in for Kotlin's function type (P1, P2) -> R under another name (see Invokable); mostly composable
 *  lambdas (Composer, Int) -> Unit. */
public interface TwoArgAction extends Invokable {
}
