package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (host = the wrapped info). */
public final class ActionHolder {
    public AccessibilityNodeInfo host;
}
