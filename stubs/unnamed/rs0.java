package unnamed;

/** Stand-in for Kotlin's Function2 under another name: implementers write g, invoke hands on to it. */
public interface rs0 extends Invokable {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return g(p1, p2); }
}
