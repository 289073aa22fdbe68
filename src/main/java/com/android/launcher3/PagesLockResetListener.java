/*
 * Dialog click handler that unlocks the desktop pages. It clears the launcher's lockDesktopPages
 * flag and persists pages_lock_desktop as false in the app settings' preferences.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class PagesLockResetListener implements DialogInterface.OnClickListener {
    public final ProjektLauncher launcher;

    public PagesLockResetListener(ProjektLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button (which) is ignored, so every click unlocks.
        ProjektLauncher launcher = this.launcher;
        Intrinsics.checkNotNullParameter(launcher, "this$0");
        launcher.lockDesktopPages = false;
        HashSet hiddenPages = App.hiddenPages;
        SharedPreferences.Editor editor = App.Companion.getSettings().prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("pages_lock_desktop", false);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }
}
