package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final int NONE = 0;

    // extension levels are only checked from API 30 on
    static {
        // All four registrations share the same API 30 threshold, so below 30 none of them run.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ApiCheck.register(30);
        }
        if (i >= 30) {
            ApiCheck.register(31);
        }
        if (i >= 30) {
            ApiCheck.register(33);
        }
        if (i >= 30) {
            ApiCheck.register(1000000);
        }
    }
}
