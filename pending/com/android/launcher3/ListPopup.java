/*
 * Contract for a popup list that can be shown, checked and dismissed.
 */
package com.android.launcher3;

public interface ListPopup {
    void dismiss();

    PopupListView getListView();

    boolean isShowing();

    void show();
}
