/*
 * Provides one Applicable with three behaviours, selected by variant. Variants 0 and 1 expect an
 * ImeActionScope and forward the trimmed text from state to callback. Any other variant expects
 * the new text, stores it in state and passes it on untrimmed.
 */
package unnamed;

public final class TextChangeHandler implements Applicable {
    public final byte variant;
    public final Applicable callback;
    public final MutableValue state;

    public TextChangeHandler(Applicable applicable, MutableValue valueState, byte b) {
        this.variant = b;
        this.callback = applicable;
        this.state = valueState;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                ((ImeActionScope) obj).getClass();
                // The callback fires only for at least two characters after trimming; " a " trims
                // to "a" (length 1) and is skipped, while "ab " sends "ab".
                if (TextHelpers.trim((String) this.state.getValue()).toString().length() >= 2) {
                    this.callback.apply(TextHelpers.trim((String) this.state.getValue()).toString());
                }
                return UnitValue.INSTANCE;
            case 1:
                ((ImeActionScope) obj).getClass();
                if (TextHelpers.trim((String) this.state.getValue()).toString().length() >= 2) {
                    this.callback.apply(TextHelpers.trim((String) this.state.getValue()).toString());
                }
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                // A null string throws here, before the state or the callback is touched.
                str.getClass();
                // state is updated before callback runs, so a callback that reads state sees the
                // new text.
                this.state.setValue(str);
                this.callback.apply(str);
                return UnitValue.INSTANCE;
        }
    }
}
