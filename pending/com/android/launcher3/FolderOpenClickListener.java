/*
 * A click listener that shows the held folder's dialog on every click; the clicked view is
 * ignored.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

public final class FolderOpenClickListener implements View.OnClickListener {
    public final Folder folder;

    public FolderOpenClickListener(final Folder folder) {
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        this.folder.dialog.show();
    }
}
