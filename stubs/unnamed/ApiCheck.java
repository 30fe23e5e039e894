package unnamed;

import android.os.ext.SdkExtensions;

/** Stand-in for android.os.ext.SdkExtensions.getExtensionVersion under another name. */
public final class ApiCheck {
    public static int register(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
