/*
 * Load callback that passes only a finished load on to its IconViewModel as a Loaded event; start
 * and failure notifications do nothing.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class DrawableTargetCallback implements LoadCallback {
    public final IconViewModel target;

    public DrawableTargetCallback(IconViewModel iconViewModel) {
        this.target = iconViewModel;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadFinished(Drawable drawable) {
        IconViewModel iconViewModel = this.target;
        // A null drawable still posts a Loaded event, but it carries a null icon instead of one
        // built by createIcon.
        LoadedIcon createIcon = drawable != null ? iconViewModel.createIcon(drawable) : null;
        iconViewModel.post(new IconViewModel.Event.Loaded(createIcon));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
