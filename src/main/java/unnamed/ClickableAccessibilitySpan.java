/*
 * Clickable text span that, when clicked, performs a stored accessibility action on its holder's
 * host, passing the original span's id.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableAccessibilitySpan extends ClickableSpan {
    public final int originalClickableSpanId;

    public final ActionHolder accessibilityAction;

    public final int actionId;

    public ClickableAccessibilitySpan(int originalClickableSpanId, ActionHolder actionHolder, int actionId) {
        super();
        this.originalClickableSpanId = originalClickableSpanId;
        this.accessibilityAction = actionHolder;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored. The host receives the original span id under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID along with actionId.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
        this.accessibilityAction.host.performAction(this.actionId, args);
    }
}
