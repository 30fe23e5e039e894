package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for the hidden view on the decor view that applies the system-bar styles again when
 *  the configuration (day or night) changes. */
public final class EdgeToEdgeTrackerView extends View {
    private final Runnable updater;

    public EdgeToEdgeTrackerView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
