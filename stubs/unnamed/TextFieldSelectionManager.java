package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for foundation's TextFieldSelectionManager: value h, layout i, state c, onValueChange d,
 *  clipboard e, text toolbar f, haptics g. */
public final class TextFieldSelectionManager {
    public TextFieldValueSpec h;
    public TextLayoutState i;
    public LegacyTextFieldState c;
    public Function1<Object, Object> d;
    public Object e;
    public Object f;
    public HapticFeedbackSpec g;
}
