/*
 * When invoked, sets the selection held by the given selection state to null, clearing it.
 */
package com.android.launcher3;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.State;

public final class ResetSelectionRunnable implements Callback {
    public final SelectionManager.State owner;

    public ResetSelectionRunnable(SelectionManager.State owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke() {
        this.owner.selection = null;
    }
}
