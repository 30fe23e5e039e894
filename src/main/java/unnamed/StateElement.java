/*
 * Modifier element holding one LegacyTextFieldState. f builds a TextFieldStateNode holding that
 * state, and h assigns the state to an existing node and invalidates its semantics. Two elements
 * are equal only when they hold the very same state object.
 */
package unnamed;

public final class StateElement extends BaseNodeElement {
    public final LegacyTextFieldState state;

    public StateElement(LegacyTextFieldState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StateElement) {
                LegacyTextFieldState otherState = ((StateElement) o).state;
                // Compares by reference, not with equals, so two distinct state objects never make
                // equal elements.
                if (this.state == otherState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseModifierNode f() {
        TextFieldStateNode node = new TextFieldStateNode();
        node.t = this.state;
        return node;
    }

    @Override
    public final void h(BaseModifierNode node) {
        TextFieldStateNode stateNode = (TextFieldStateNode) node;
        // The state is reassigned and invalidateSemantics is called on every update, even when the
        // state is the same object.
        stateNode.t = this.state;
        NodeInvalidation.invalidateSemantics(stateNode);
    }

    @Override
    public final int hashCode() {
        // A null state throws NullPointerException here.
        return this.state.hashCode();
    }
}
