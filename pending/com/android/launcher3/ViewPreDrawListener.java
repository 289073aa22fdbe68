/*
 * A one-shot pre-draw hook. Once the view holder yields a target, the listener unregisters itself
 * and passes that target to the callback a single time. Drawing is never held back, since
 * onPreDraw returns true on every path.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewTreeObserver;
import coil.target.ViewTarget;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public boolean handled;

    public final ViewHolder2<View> viewHolder;

    public final ViewTreeObserver observer;

    public final SuspendCallback<ViewTarget> callback;

    public ViewPreDrawListener(ViewHolder2 viewHolder2, ViewTreeObserver viewTreeObserver, SuspendCallbackImpl suspendCallback) {
        this.viewHolder = viewHolder2;
        this.observer = viewTreeObserver;
        this.callback = suspendCallback;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTarget target = ViewHolder2.Companion.getTarget(this.viewHolder);
        if (target == null) {
            // With no target yet, the listener stays registered and tries again on the next
            // pre-draw.
            return true;
        }
        // A dead observer can no longer be used, so removal goes through the view's current
        // observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.viewHolder.getView().getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // The flag stops a second delivery if another pre-draw reaches this listener after the
        // first delivery.
        if (!this.handled) {
            this.handled = true;
            this.callback.invoke(target);
        }
        return true;
    }
}
