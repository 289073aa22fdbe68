/*
 * Focus listener for an all-apps container: when the watched view gains focus it hands focus on to
 * the container's focus target if one exists, while losing focus triggers no focus change.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;

public final class AllAppsFocusListener implements View.OnFocusChangeListener {
    public final AllAppsContainerView container;


    public AllAppsFocusListener(AllAppsContainerView container) {
        this.container = container;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int value = AllAppsContainerView.DEFAULT_VALUE;
        AllAppsContainerView container = this.container;
        if (hasFocus) {
            if (container.getFocusTarget() != null) {
                container.getFocusTarget().requestFocus();
            }
        } else {
            container.getClass();
        }
    }
}
