/*
 * Opens the launcher's options popup at the last touch point when the paged hotseat is
 * long-pressed. When the workspace is locked, all apps is showing or long clicks are disallowed,
 * it returns false without consuming the press. Otherwise it plays haptic feedback, logs the
 * current page index and returns true.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.android.launcher3.views.OptionsPopupView;

import projekt.launcher.views.HotseatPagedView;

public final class HotseatLongClickListener implements View.OnLongClickListener {
    public final HotseatPagedView hotseat;
    public HotseatLongClickListener(HotseatPagedView hotseat) { this.hotseat = hotseat; }

    @Override
    public final boolean onLongClick(View v) {
        final Launcher launcher = hotseat.contextHelper;
        if (launcher.isWorkspaceLocked() || launcher.isAllAppsVisible() ||
                !launcher.isInteractionAllowed(InteractionType.LONG_CLICK)) {
            return false;
        }

        // FLAG_IGNORE_VIEW_SETTING plays the feedback even when the drag layer has haptics turned
        // off.
        launcher.dragLayer.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        launcher.getUserEventDispatcher().logEvent(1, 0, 2, hotseat.getCurrentPageIndex());

        final PointF pt = launcher.touchState.lastTouchPoint;
        OptionsPopupView.show(launcher, pt.x, pt.y);
        return true;
    }
}
