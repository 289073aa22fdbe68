package com.android.launcher3;

import android.app.ActivityOptions;
import android.graphics.Rect;
import android.view.View;

import projekt.launcher.R;

public final class LaunchAnimationUtils {
	/**
	 * Makes the scene transition options for launching an app or shortcut from the given view.
	 */
	public static ActivityOptions makeLaunchOptions(Launcher context, View v) {
		if (AnimationConfig.SDK_AT_LEAST_23) {
			// Get the source rect
			int left =0;
			int top = 0;
			int width = v.getMeasuredWidth();
			int height = v.getMeasuredHeight();
			
			if (v instanceof BubbleTextView) {
				BubbleTextView btv = (BubbleTextView) v;
				
				if (btv.icon != null) {
					Rect bounds = btv.icon.getBounds();
					// Centers the icon bounds horizontally; for example, a 120-pixel view with a
					// 48-pixel icon gives left = 36.
					left = (width - bounds.width()) / 2;
					top = v.getPaddingTop();
					width = bounds.width();
					height = bounds.height();
				}
			}
			
			// Pick the opening animation by the configured type
			String type = context.getAppLaunchAnimation();
			
			// Type must not be null, since a string switch throws NullPointerException on null.
			switch (type) {
				case "pulse":
					return ActivityOptions.makeScaleUpAnimation(v, left, top, width, height);
				default:
					return ActivityOptions.makeClipRevealAnimation(v, left, top, width, height);
			}
		} else if (AnimationConfig.SDK_AT_LEAST_22) {
			return ActivityOptions.makeCustomAnimation(context,
					R.anim.task_open_enter, R.anim.no_anim);
		}
		// Below API 22 no options are built, so callers must handle null.
		return null;
	}
}
