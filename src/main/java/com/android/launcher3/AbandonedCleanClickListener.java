/*
 * A dialog button listener that ignores which dialog and button fired it. It asks the launcher's
 * workspace to remove the abandoned promise for the package name captured at construction.
 */
package com.android.launcher3;

import android.content.DialogInterface;

/** The abandoned install's "remove" button: takes the package's promise icons away. */
public final class AbandonedCleanClickListener implements DialogInterface.OnClickListener {
    public final Launcher launcher;
    public final String packageName;

    public AbandonedCleanClickListener(Launcher launcher, String packageName) {
        this.launcher = launcher;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        launcher.workspace.removeAbandonedPromise(packageName);
    }
}
