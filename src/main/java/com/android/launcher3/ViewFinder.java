package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

/** Finds the view that floats open over the home screen, such as an open folder. */
public final class ViewFinder {

    /** The open folder's type. */
    public static final int TYPE_FOLDER = 1;

    private ViewFinder() {
    }

    /** The open view of one of the types, or null. */
    public static View find(Launcher launcher, int types) {
        for (int i = launcher.dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = launcher.dragLayer.getChildAt(i);
            if ((types & TYPE_FOLDER) != 0 && child instanceof Folder) {
                return child;
            }
        }
        return null;
    }
}
