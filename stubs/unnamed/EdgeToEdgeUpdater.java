package unnamed;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/** Stand-in for the runnable that applies the system-bar styles: the library's edge-to-edge
 *  (EdgeToEdge.enable: transparent bars, the scrims by day or night, light or dark icons). */
public final class EdgeToEdgeUpdater implements Runnable {
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final ComponentActivity activity;

    public EdgeToEdgeUpdater(EdgeToEdgeController controller, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            ComponentActivity activity, View view) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
