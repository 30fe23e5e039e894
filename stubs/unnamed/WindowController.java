package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for androidx.core.view.WindowInsetsControllerCompat; impl hands on to the real one. */
public final class WindowController {
    public final InsetsControllerImpl impl;

    public WindowController(Window window, View view) {
        impl = new InsetsControllerImpl(new WindowInsetsControllerCompat(window, view));
    }
}
