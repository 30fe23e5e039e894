package unnamed;

/** Stand-in for Kotlin's function type (P1, P2, P3) -> R under another name (see TernaryFunction). */
public interface Applicable3 extends TernaryFunction {
}
