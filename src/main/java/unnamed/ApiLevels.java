/*
 * When this class is first initialized on API 30 (R) or later, it registers four values with
 * ApiCheck: the R, S and Tiramisu version codes and the AdServices extension. On older releases it
 * registers nothing.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class ApiLevels {
    public static final int NONE = 0;

    // extension levels are only checked from API 30 on
    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.R) {
            ApiCheck.register(Build.VERSION_CODES.R);
        }
        if (i >= Build.VERSION_CODES.R) {
            ApiCheck.register(Build.VERSION_CODES.S);
        }
        if (i >= Build.VERSION_CODES.R) {
            ApiCheck.register(Build.VERSION_CODES.TIRAMISU);
        }
        if (i >= Build.VERSION_CODES.R) {
            ApiCheck.register(SdkExtensions.AD_SERVICES);
        }
    }
}
