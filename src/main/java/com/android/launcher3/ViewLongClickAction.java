/*
 * Lets a stylus touch callback trigger a view's own long-click handling.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewLongClickAction implements StylusButtonTouchHandler.TouchCallback {
    public final View view;

    public ViewLongClickAction(View view2) {
        this.view = view2;
    }

    public final boolean longClick() {
        // Returns false without acting when the view is not long-clickable.
        return this.view.isLongClickable() && this.view.performLongClick();
    }
}
