package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for an R8-merged lambda class; variant 17 is SystemBarStyle.auto's default
 *  detectDarkMode: whether the resources' configuration is in night mode. */
public final class MergedLambda implements Applicable {
    public final byte variant;

    public MergedLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
