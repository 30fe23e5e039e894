/*
 * Change operation that inserts every element of a list into the applier, starting at an index
 * held in an IntRef. Each element is passed to both insertTopDown and insertBottomUp at the same
 * position, so with a start of 3 and [a, b], a goes to 3 and b to 4.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class ListAppendOp extends ChangeOperation {
    public static final ListAppendOp INSTANCE = new ListAppendOp(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext context) {
        int i = ((Ref.IntRef) args.getObject(0)).element;
        List list = (List<?>) args.getObject(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int i3 = i + i2;
            applier.insertTopDown(i3, obj);
            applier.insertBottomUp(i3, obj);
        }
    }

    public ListAppendOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
