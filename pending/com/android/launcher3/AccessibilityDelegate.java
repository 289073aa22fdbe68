/*
 * Fills in a view's accessibility node by passing it to the inherited delegate with the node's
 * platform object. It then clears the focusable flag, so the node is reported as not focusable.
 */
package com.android.launcher3;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.node);
        accessibilityNodeInfoCompat.setFocusable(false);
    }
}
