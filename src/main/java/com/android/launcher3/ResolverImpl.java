package com.android.launcher3;

/** The edit state: the pages are shown as a strip to pick, reorder or add one. */
public class ResolverImpl extends InteractionType {

    /**
     * Each instance passes the same four values to InteractionType.
     */
    public ResolverImpl() {
        super(5, 1, 0, 132);
    }
}
