/*
 * A three-argument composable function that builds a key-event Modifier for a text field. It
 * remembers a key state and an edit state once, then creates a fresh TextFieldKeyInput each run
 * from its constructor values and those states. It caches a bound reference to that input's
 * process method and attaches it to BaseModifier.INSTANCE through onKeyEvent.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class KeyEventHandler implements TernaryFunction {
    public final TextFieldInputState inputState;
    public final TextFieldSelectionManager focusState;
    public final TextFieldInteraction interactionSource;
    public final boolean enabled;
    public final boolean swallowRepeats;
    public final TextFieldHoverState hoverState;
    public final TextFieldColorsSpec colors;
    public final Applicable onKeyEvent;
    public final int flags;

    public KeyEventHandler(TextFieldInputState inputState, TextFieldSelectionManager focusState, TextFieldInteraction interactionSource, boolean z, boolean z2, TextFieldHoverState hoverState, TextFieldColorsSpec colors, Applicable applicable, int i) {
        this.inputState = inputState;
        this.focusState = focusState;
        this.interactionSource = interactionSource;
        this.enabled = z;
        this.swallowRepeats = z2;
        this.hoverState = hoverState;
        this.colors = colors;
        this.onKeyEvent = applicable;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        composer.startReplaceGroup(851809892);
        Object obj4 = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // Both state objects are created on the first run only and are returned from their slots
        // afterwards, so key and edit state survive recomposition.
        if (obj4 == empty) {
            obj4 = new RememberedKeyState();
            composer.updateRememberedValue(obj4);
        }
        RememberedKeyState keyState = (RememberedKeyState) obj4;
        Object obj5 = composer.rememberedValue();
        if (obj5 == empty) {
            obj5 = new RememberedEditState();
            composer.updateRememberedValue(obj5);
        }
        RememberedEditState editState = (RememberedEditState) obj5;
        TextFieldKeyInput keyInput = new TextFieldKeyInput(this.inputState, this.focusState, this.interactionSource, this.enabled, this.swallowRepeats, keyState, this.hoverState, this.colors, editState, this.onKeyEvent, this.flags);
        boolean h = composer.changedInstance(keyInput);
        Object obj6 = composer.rememberedValue();
        // The bound reference to process is rebuilt whenever the composer reports keyInput as
        // changed, so key events reach the current input object.
        if (h || obj6 == empty) {
            obj6 = new BoundMethodReference(1, keyInput, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 4);
            composer.updateRememberedValue(obj6);
        }
        Modifier keyModifier = GraphicsFunctions.onKeyEvent(BaseModifier.INSTANCE, (Applicable) ((KotlinFunction) obj6));
        // This closes the replace group opened at the start, and the three remembered slots inside
        // must keep their order between runs.
        composer.endReplaceGroup(false);
        return keyModifier;
    }
}
