package unnamed;

public final class StateElement extends jo1 {
    public final qd state;

    public StateElement(qd state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares state by identity; hashCode still stays consistent because the same
        // object always gives the same hash.
        if (this != o) {
            if (o instanceof StateElement) {
                qd otherState = ((StateElement) o).state;
                if (this.state == otherState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final do1 f() {
        d32 node = new d32();
        node.t = this.state;
        return node;
    }

    @Override
    public final void h(do1 node) {
        d32 stateNode = (d32) node;
        // The state is reassigned and F is called on every update, even when the state is the same
        // object.
        stateNode.t = this.state;
        yb0.F(stateNode);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
