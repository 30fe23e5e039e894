package unnamed;

/** Stand-in for the Compose foundation modifier node that holds one LegacyTextFieldState (StateElement's node). */
public final class TextFieldStateNode extends BaseModifierNode {
    public LegacyTextFieldState t;
}
