package com.android.launcher3;

/** The app drawer state: the drawer covers the pages and the dock. */
public class StateCache extends InteractionType {

    public StateCache() {
        super(3, 1, 0, 113);
    }
}
