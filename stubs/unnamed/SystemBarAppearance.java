package unnamed;

import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
public final class SystemBarAppearance {
    public final SystemBarStyle real;

    @SuppressWarnings("unchecked")
    public SystemBarAppearance(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.real = SystemBarStyle.Companion.auto(lightScrim, darkScrim, (Function1) detectDarkMode);
    }
}
