package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for androidx.compose.animation.core.AnimationScope: its value state and velocity vector. */
public final class StateEntry {
    public State<Object> state;
    public Object value;
}
