package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for androidx.activity's EdgeToEdgeImpl: the window's cutout mode for this API level
 *  (adjustLayoutInDisplayCutoutMode); the bars themselves are set by the library's
 *  EdgeToEdge.enable (EdgeToEdgeUpdater). */
public class EdgeToEdgeController {
    /** LAYOUT_IN_DISPLAY_CUTOUT_MODE_* for this level, or -1 before API 28. */
    final int cutoutMode;

    EdgeToEdgeController(int cutoutMode) {
        this.cutoutMode = cutoutMode;
    }

    public void configureWindow(Window window) {
        if (cutoutMode < 0) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = cutoutMode;
        window.setAttributes(attributes);
    }
}
