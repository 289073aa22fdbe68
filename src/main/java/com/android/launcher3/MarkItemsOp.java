/*
 * Task that, when run, passes its set of changed items, each appearing once, to the callbacks'
 * bindItemsUpdated.
 */
package com.android.launcher3;

import java.util.HashSet;

/**
 * An update item operation
 */
public final class MarkItemsOp
        implements LauncherModel.CallbackTask {

    public final HashSet<ItemInfo> changedItems;

    public MarkItemsOp(HashSet<ItemInfo> changedItems) {
        this.changedItems = changedItems;
    }

    @Override
    public void execute(LauncherModel.Callbacks callbacks) {
        callbacks.bindItemsUpdated(changedItems);
    }
}
