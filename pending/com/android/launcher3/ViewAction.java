/*
 * Callback taking a View and a ViewState and returning a ViewState.
 */
package com.android.launcher3;

import android.view.View;

public interface ViewAction {
    ViewState apply(View view, ViewState state);
}
