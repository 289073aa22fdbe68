package com.android.launcher3;

import android.view.ViewGroup;

/**
 * Switches a mode, such as the accessible drag of items, on the cell layouts under the view
 * group; posted when a drag in that mode starts.
 */
public abstract class CellLayoutModeToggle implements Runnable {
    public final int mode;
    public final ViewGroup viewGroup;

    public CellLayoutModeToggle(int mode, ViewGroup viewGroup) {
        this.mode = mode;
        this.viewGroup = viewGroup;
    }

    @Override
    public void run() {
        // Running it only ever switches the mode on; switching it off goes through
        // applyToLayouts(false).
        applyToLayouts(true);
    }

    /** Turns the mode on or off on every layout. */
    public abstract void applyToLayouts(boolean enabled);
}
