package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Stand-in for an R8-merged lambda class; variant 17 is SystemBarStyle.auto's default
 *  detectDarkMode: whether the resources' configuration is in night mode. */
public final class MergedLambda implements Function1<Resources, Boolean> {
    public final byte variant;

    public MergedLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
