package com.android.launcher3;

/** The quick-switch state: the pages and the dock step aside for the recent apps. */
public class SwipeAction extends InteractionType {

    public SwipeAction() {
        // A fixed id of 4, unlike the overview state's caller-given id.
        super(4, 1, 0, 33);
    }
}
