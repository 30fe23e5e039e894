package unnamed;

/** Stand-in for an unidentified provider of one constant value (ProviderConstants). */
public final class ValueProvider implements ZeroArgAction {
    public final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
