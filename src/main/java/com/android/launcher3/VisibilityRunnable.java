/*
 * Runnable that makes a dock view invisible or visible when it runs, so the change can be posted
 * as a task. INVISIBLE keeps the view's layout space.
 */
package com.android.launcher3;

import android.view.View;

import projekt.launcher.views.DockView;

public final class VisibilityRunnable implements Runnable {
    public final boolean hidden;
    public final DockView view;

    public VisibilityRunnable(DockView view, boolean hidden) {
        this.view = view;
        this.hidden = hidden;
    }

    @Override
    public final void run() {
        int visibility = this.hidden ? View.INVISIBLE : View.VISIBLE;
        this.view.setVisibility(visibility);
    }
}
