/*
 * Change operation that reads a value from argument slot 0 and an Invokable from slot 1, then
 * passes both to applier.applyUpdate.
 */
package unnamed;

public final class SetValueOp extends ChangeOperation {
    public static final SetValueOp INSTANCE = new SetValueOp(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext context) {
        Object d = args.getObject(0);
        Invokable invokable = (Invokable) args.getObject(1);
        applier.applyUpdate(invokable, d);
    }

    public SetValueOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
