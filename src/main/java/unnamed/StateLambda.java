package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** Tag 10: the connect button's content (RowScope, Composer, Int): "Connect", or progress while busyState holds true. */
public final class StateLambda implements Function3<Object, Object, Object, Object> {
    public final MutableValue busyState;
    public final byte tag;

    public StateLambda(MutableValue busyState, byte tag) {
        this.busyState = busyState;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerSettingsKt.connectLabel(Boolean.TRUE.equals(busyState.getValue()), (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
