package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for a DisposableEffectResult that undoes what its effect did: tag 8 removes the installed callback. */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte tag;

    public DisposeAction(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        if (tag == 8) ((Mapper) target).callback = null;
    }
}
