/*
 * Shared change operation that reads a count from argument slot 0 and calls writer.skip() that
 * many times. A zero or negative count skips nothing.
 */
package unnamed;

public final class RepeatStep extends ChangeOperation {
    public static final RepeatStep INSTANCE = new RepeatStep(1, 0, 2);

    @Override
    public final void execute(OperationArgs reader, NodeApplier writer, SlotEditor valueIn, RememberTracker state, OperationContext param) {
        int count = reader.readInt(0);
        for (int i = 0; i < count; i++) {
            writer.skip();
        }
    }

    public RepeatStep(int first, int second, int third) {
        super(first, second, third);
    }
}
