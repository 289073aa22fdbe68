/*
 * Reports a CheckableImageButton's checkable and checked state to accessibility services, both on
 * the accessibility events sent for the view and on its node info.
 */
package com.android.launcher3;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.CheckableImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final CheckableImageButton checkableButton;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.checkableButton = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.checkableButton.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The platform delegate held in delegate fills the raw node info first, and the button's
        // state is written afterwards, so the button's values replace whatever the base call set.
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        AccessibilityNodeInfo accessibilityNodeInfo = info.info;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        CheckableImageButton checkableImageButton = this.checkableButton;
        // Checkable comes from the button's checkable field, while checked comes from isChecked().
        accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
        accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
    }
}
