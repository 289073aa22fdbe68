package com.android.launcher3;

/** The app drawer state: the drawer covers the pages and the dock. */
public class StateCache extends InteractionType {

    public StateCache() {
        super(3, 1, 0, 113);
    }

    /** The drawer's header, its extra row and its content show (4 + 8 + 16). */
    @Override
    public int getSystemUiFlags(Launcher launcher) {
        // A fixed mask: the launcher argument does not change it.
        return 28;
    }

    /** The drawer is fully open. */
    @Override
    public float getMaxScale() {
        return 0;
    }
}
