package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The DisposableEffect result that puts back the light status-bar setting read before it was turned off. */
public final class ControllerHandle implements DisposableEffectResult {
    private final WindowController controller;
    private final boolean lightStatusBars;

    public ControllerHandle(WindowController controller, boolean lightStatusBars) {
        this.controller = controller;
        this.lightStatusBars = lightStatusBars;
    }

    @Override
    public void dispose() {
        controller.impl.setLightStatusBars(lightStatusBars);
    }
}
