package unnamed;

/** Stand-in for a CompositionLocal's default factory: reading a local that nothing provides fails. */
public final class DefaultValueFactory implements ZeroArgAction {
    public DefaultValueFactory(byte variant) {
    }

    @Override
    public Object get() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
