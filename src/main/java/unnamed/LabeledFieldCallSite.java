/*
 * Captures every argument of one FormFieldComposables.labeledField call so the call can be
 * replayed later as an Invokable. The constructor narrows some int arguments to byte and short for
 * storage. invoke takes a ComposerHandle and an Integer, then forwards the stored values together
 * with the composer. The fields are passed in the callee's parameter order, not their declaration
 * order.
 */
package unnamed;

public final class LabeledFieldCallSite implements Invokable {
    public final String title;
    public final Invokable content;
    public final String label;
    public final Applicable onValueChange;
    public final String placeholder;
    public final UiModifier modifier;
    public final byte defaultFlags;
    public final byte changedFlags;
    public final boolean readOnly;
    public final OutlineShape shape;
    public final int flags;
    public final byte maskBits;
    public final short index;
    public final boolean enabled;

    public LabeledFieldCallSite(String title, Applicable onValueChange, String placeholder, UiModifier modifier, String label,
                               int changedFlags, int defaultFlags, boolean enabled, boolean readOnly, OutlineShape shape,
                               Invokable content, int flags, int maskBits, int index) {
        this.title = title;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.label = label;
        // Byte narrowing keeps only the low 8 bits, so values outside -128..127 wrap; for example,
        // 200 is stored as -56.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
        this.maskBits = (byte) maskBits;
        // Short narrowing keeps only the low 16 bits, so an index above 32767 wraps to a negative
        // number.
        this.index = (short) index;
    }

    @Override
    public final Object invoke(Object comp, Object i) {
        ComposerHandle composer = (ComposerHandle) comp;
        ((Integer) i).getClass();
        // flags | 1 always sets bit 0 before ChangedFlags.update sees it; for example, flags 4 is
        // passed as 5. maskBits is widened back from the stored byte, so it arrives sign-extended.
        FormFieldComposables.labeledField(
                title,
                onValueChange,
                placeholder,
                modifier,
                label,
                changedFlags,
                defaultFlags,
                enabled,
                readOnly,
                shape,
                content,
                composer,
                ChangedFlags.update(flags | 1),
                ChangedFlags.update(maskBits),
                index
        );
        return UnitValue.INSTANCE;
    }
}
