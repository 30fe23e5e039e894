package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.Operation (Compose runtime change list). */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    /** The third argument is the Kotlin default-argument mask; it is not kept. */
    public ChangeOperation(int ints, int objects, int defaultMask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext context);
}
