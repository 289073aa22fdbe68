/*
 * Runnable that empties the folder title's hint text and then sets the folder's hintCleared flag,
 * both in one run.
 */
package com.android.launcher3;

import com.android.launcher3.folder.Folder;

public final class FolderResetRunnable implements Runnable {
    public final Folder folder;

    public FolderResetRunnable(Folder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        Folder folder = this.folder;
        folder.titleView.setHint("");
        folder.hintCleared = true;
    }
}
