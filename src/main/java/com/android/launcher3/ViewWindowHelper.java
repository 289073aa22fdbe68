/*
 * Operations for positioning a view, reading its bounds into a caller-supplied Rect, and adding it
 * to a window.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public interface ViewWindowHelper {
    void setViewPosition(View view, int x, int y);

    public void getViewBounds(View view, Rect outRect);

    void addViewToWindow(WindowManager wm, View view, WindowManager.LayoutParams viewParams);
}
