/*
 * A dialog button listener that, whatever button fired it, starts the intent PackageManagerHelper
 * builds for the captured package through the launcher's startActivitySafely, from the captured
 * view.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.view.View;

/** The abandoned install's "search" button: opens the app's page in the store. */
public final class AbandonedSearchClickListener implements DialogInterface.OnClickListener {
    public final View view;
    public final Launcher launcher;
    public final String packageName;

    public AbandonedSearchClickListener(View view, Launcher launcher, String packageName) {
        this.view = view;
        this.launcher = launcher;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The view's tag is passed as the item. A tag that is not an ItemInfo throws
        // ClassCastException here, and a null tag passes through as null.
        launcher.startActivitySafely(view, PackageManagerHelper.buildIntent(packageName),
                (ItemInfo) view.getTag());
    }
}
