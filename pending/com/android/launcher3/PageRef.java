/*
 * Immutable holder pairing a page index with its page state and flag state.
 */
package com.android.launcher3;

public final class PageRef {
    public final FlagState flag;
    public final int index;
    public final PageState state;

    public PageRef(SnapshotState snapshotState, int index, FlagState flagState) {
        this.state = snapshotState;
        this.index = index;
        this.flag = flagState;
    }
}
