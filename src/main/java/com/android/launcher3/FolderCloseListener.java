/*
 * Finishes closing a folder when its close animation ends by calling onCloseComplete(true) and
 * then afterClose.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.folder.Folder;

public final class FolderCloseListener extends AnimatorListenerAdapter {
    public final Folder folder;

    public FolderCloseListener(Folder folder2) {
        this.folder = folder2;
    }

    /**
     * Also runs after a cancelled animation, since Android calls onAnimationEnd after
     * onAnimationCancel.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.folder.onCloseComplete(true);
        this.folder.afterClose();
    }
}
