package com.android.launcher3;

/** The overview state: the pages, zoomed out, side by side. */
public class StateDispatcher extends InteractionType {

    public StateDispatcher(int id) {
        // The id comes from the caller; the other three arguments are fixed.
        super(id, 1, 0, 196);
    }
}
