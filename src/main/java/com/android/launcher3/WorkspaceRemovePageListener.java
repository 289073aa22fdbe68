/*
 * Finishes removing a workspace page once its animation ends. The page's id is dropped from the
 * id-to-layout map and from the ordered screen id list, its CellLayout is removed, and the
 * launcher gets the new id list. The workspace then moves to its last page and lays out again
 * before endAction, if any, runs.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.LongSparseArray;

import java.util.ArrayList;

public final class WorkspaceRemovePageListener extends AnimatorListenerAdapter {
    public final Workspace workspace;
    public final int pageIndex;
    public final CellLayout cellLayout;
    public final Runnable endAction;

    public WorkspaceRemovePageListener(Workspace workspace, int pageIndex, CellLayout cellLayout, Runnable endAction) {
        super();
        this.workspace = workspace;
        this.pageIndex = pageIndex;
        this.cellLayout = cellLayout;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LongSparseArray idToLayout = workspace.idToLayout;
        final ArrayList<Long> ids = workspace.screenIds;
        // The id is read while pageIndex still points at it; after the list removal below, the
        // same index would name the following page.
        idToLayout.remove(ids.get(pageIndex));

        // Removes by index, not by value.
        ids.remove(pageIndex);
        workspace.removeView(cellLayout);

        CellIdUpdater.update(workspace.launcher, ids);
        workspace.setCurrentPage(workspace.getPageCount() - 1);
        workspace.refreshLayout();

        if (endAction != null) {
            endAction.run();
        }
    }
}
