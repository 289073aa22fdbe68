package com.android.launcher3;

/** What a page indicator is told by the paged view it follows. */
public interface PageCallbacks {

    /**
     * Receives the total number of pages, not the change.
     */
    void onPageCountChanged(int count);

    /** The dock's page changed, for indicators that follow the dock. */
    void onHotseatChanged(int index);
}
