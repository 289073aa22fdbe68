/*
 * A text span that, when clicked, has its held accessibility node perform the stored action. It
 * sends the span id in a Bundle so the action's handler can tell which span was tapped.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat host;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat,
            int action) {
        this.spanId = spanId;
        this.host = accessibilityNodeInfoCompat;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The handler must read the id under this same key to find the span.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.action;
        AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = this.host;
        accessibilityNodeInfoCompat.info.performAction(action, bundle);
    }
}
