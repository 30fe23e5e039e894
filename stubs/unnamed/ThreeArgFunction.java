package unnamed;

/** Stand-in for Kotlin's function type (P1, P2, P3) -> R under another name (the composable lambdas
 *  with a scope: scope, composer, changed). */
public interface ThreeArgFunction extends TernaryFunction {
}
