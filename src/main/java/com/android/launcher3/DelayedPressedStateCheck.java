/*
 * Walks up from the view through each ViewGroup parent and reports true as soon as one delays its
 * children's pressed state.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedPressedStateCheck extends Lambda implements Function0 {
    public final View view;

    public DelayedPressedStateCheck(View view) {
        super(0);
        this.view = view;
    }

    /** Returns whether any ancestor view group delays its children's pressed state. */
    @Override
    public final Object invoke() {
        View view = this.view;
        while (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent.shouldDelayChildPressedState()) {
                return true;
            }
            view = parent;
        }

        // Reached once a parent is not a ViewGroup, including a null parent for a detached view.
        return false;
    }
}
