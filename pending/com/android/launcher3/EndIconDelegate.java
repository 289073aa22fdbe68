/*
 * Base class for the behaviour behind a text field's end icon. The constructor pulls the
 * TextInputLayout, the end icon button and the context out of the EndCompoundLayout it is given,
 * so subclasses can use them directly. Each hook here is either a no-op or returns a neutral
 * default: 0, false, null listeners, or true for shouldShowEndIcon. A subclass therefore overrides
 * only the parts it changes.
 */
package com.android.launcher3;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.textfield.CustomEndIconDelegate;

public abstract class EndIconDelegate {
    public final android.content.Context context;
    public final com.google.android.material.internal.CheckableImageButton endIconView;
    public final com.google.android.material.textfield.EndCompoundLayout compoundLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    /**
     * True for CustomEndIconDelegate and any of its subclasses, false for every other delegate.
     */
    public boolean isCustomDelegate() {
        return this instanceof com.android.launcher3.CustomEndIconDelegate;
    }

    /**
     * Only hides the icon through the compound layout. It leaves the icon's listeners and checked
     * state as they are.
     */
    public final void resetEndIconState() {
        this.compoundLayout.setEndIconVisible(false);
    }

    public int getEndIconResId() {
        return 0;
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onEditTextAttached(android.widget.EditText editText) {
    }

    public void onSetup() {
    }

    public void onAccessibilityEvent(android.view.accessibility.AccessibilityEvent accessibilityEvent) {
    }

    public void onEditTextChanged(com.android.launcher3.AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    }

    public void onEndIconSelected() {
    }

    /**
     * By default the icon is shown whatever int is passed.
     */
    public boolean shouldShowEndIcon(int i) {
        return true;
    }

    public int getEndIconMode() {
        return 0;
    }

    public boolean isEndIconCheckable() {
        return false;
    }

    public boolean isEndIconEnabled() {
        return false;
    }

    /**
     * Null here means the base delegate attaches no click behaviour.
     */
    public android.view.View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public com.android.launcher3.OnDismissListener getOnDialogDismissListener() {
        return null;
    }

    public android.view.View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public android.view.View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    /**
     * Reads fields from compoundLayout before anything else, so a null layout throws a
     * NullPointerException here.
     */
    public EndIconDelegate(com.google.android.material.textfield.EndCompoundLayout compoundLayout) {
        this.textInputLayout = compoundLayout.textInputLayout;
        this.compoundLayout = compoundLayout;
        this.context = compoundLayout.getContext();
        this.endIconView = compoundLayout.endIconView;
    }

    public void setEndIconChecked(boolean z) {
    }
}
