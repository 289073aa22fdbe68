/*
 * Declares what a host view offers: listeners, copying, context, layout state, visibility,
 * refresh, layout requests and hiding.
 */
package com.android.launcher3;

import androidx.recyclerview.widget.LayoutState;
import kotlin.Unit;

public interface ViewHost extends ViewBase {

	void addListener(Function1<? super ViewHost, Unit> listener);

	ViewHost copy();

	HostContext getContext();

	LayoutState getLayoutState();

	boolean isVisible();

	void refresh();

	void requestLayout();

	void hide();

}
