/*
 * Holds the saved locals of a suspended CallDelegate.run call. On resumption, invokeSuspend
 * records the incoming value, sets the sign bit of bits and re-enters run with this object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResumableCall extends ContinuationBase {
    public final CallDelegate owner;
    public String key;
    public LinkedHashMap cache;
    public Object input;
    public CallResult result;
    public int flags;
    public CallDelegate delegate;
    public int bits;

    public ResumableCall(CallDelegate callDelegate, Completion completion) {

        super(completion);

        this.owner = callDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.input = obj;
        this.bits |=
                Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
