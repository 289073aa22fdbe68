/*
 * Runnable that captures a dock view and a flag at construction and, when run, switches the view
 * between visible and invisible based on that flag.
 */
package com.android.launcher3;

import android.view.View;
import projekt.launcher.views.DockView;

public final class VisibilityRunnable implements Runnable {
    public final DockView view;
    public final boolean visible;

    public VisibilityRunnable(DockView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        view.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }
}
