/*
 * Handles a dialog button click in one of two ways, chosen by an action code fixed at
 * construction. Code 0 treats the context as the ProjektLauncher, dismisses the dialog and posts a
 * delayed runnable on the launcher's main handler. Any other code opens the accessibility settings
 * screen with the stored context. The clicked button index is never read.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.animation.PathInterpolator;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.services.ProjektAccessibilityService;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int action;
    public final Context context;

    /**
     * The context must be a ProjektLauncher whenever action is 0, or onClick throws
     * ClassCastException.
     */
    public LauncherDialogClickListener(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ProjektLauncher projektLauncher = (ProjektLauncher) this.context;
                PathInterpolator pathInterpolator = ProjektLauncher.Companion.getAnimationInterpolator();
                Intrinsics.checkNotNullParameter(projektLauncher, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // The runnable starts 500 ms after the dialog is dismissed and runs on the
                // launcher's main handler.
                projektLauncher.getMainHandler().postDelayed(new LauncherDelayedRunnable(projektLauncher, 0), 500L);
                return;
            // Every nonzero action value, negatives included, lands here.
            default:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                ProjektAccessibilityService instance = ProjektAccessibilityService.instance;
                // Uses the stored context as it is, so this branch needs no launcher cast.
                ProjektAccessibilityService.AccessibilitySettingsLauncher.openSettings(context);
                return;
        }
    }
}
