package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, R8-merged: tag 4 is TextFieldKeyInput::process. */
public final class BoundMethodReference implements KotlinFunction, Applicable {
    private final Object receiver;

    /**
     * Keeps only receiver, while FunctionReferenceImpl also records owner, name and signature.
     */
    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
    }

    @Override
    public Object apply(Object keyEvent) {
        return ((TextFieldKeyInput) receiver).process(keyEvent);
    }
}
