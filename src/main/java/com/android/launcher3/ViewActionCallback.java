/*
 * Logger event type that also receives a view, drag options and an enabled flag.
 */
package com.android.launcher3;

import android.view.View;

public interface ViewActionCallback extends UiEventLogger.Event {
	void onViewAction(View view, DragController.DragOptions item, boolean enabled);
}
