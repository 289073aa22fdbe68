/*
 * Click handler that dismisses a bottom education view: any click closes the view given at
 * construction, passing true to its close method.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.views.BottomUserEducationView;

public final class BottomUserEducationClickListener implements View.OnClickListener {
    public final BottomUserEducationView educationView;

    public BottomUserEducationClickListener(BottomUserEducationView educationView) {
        this.educationView = educationView;
    }

    @Override
    public final void onClick(View view) {
        int animationDuration = BottomUserEducationView.ANIMATION_DURATION;
        // The view reference is fixed at construction, so each click acts on that same view and
        // ignores the clicked one.
        educationView.close(true);
    }
}
