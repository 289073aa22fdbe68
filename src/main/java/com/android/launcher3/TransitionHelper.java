package com.android.launcher3;

/** The spring-loaded state: the pages shrink while an item is dragged over them. */
public class TransitionHelper extends InteractionType {

    public TransitionHelper() {
        // Id 1, with the same last three arguments as the overview state.
        super(1, 1, 0, 196);
    }
}
