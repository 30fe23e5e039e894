package unnamed;

import android.graphics.Color;

/** Stand-in for androidx.activity EdgeToEdge.kt's statics: the controller picked once per process
 *  (Impl) and the default navigation-bar scrims. */
public final class EdgeToEdgeSupport {
    public static EdgeToEdgeController controller;
    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
