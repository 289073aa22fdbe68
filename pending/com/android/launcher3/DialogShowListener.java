/*
 * Styles an AlertDialog at the moment it appears, after its buttons exist. The constructor
 * captures the dialog, a text color, the launcher and a theme index. onShow then gives all three
 * dialog buttons that one text color and tints the window background with a color looked up from
 * the launcher for that theme index.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;

import projekt.launcher.ProjektLauncher;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog alertDialog;
    public final int textColor;
    public final ProjektLauncher launcher;
    public final int themeIndex;

    public DialogShowListener(androidx.appcompat.app.AlertDialog alertDialog, int textColor, ProjektLauncher launcher, int themeIndex) {
        this.alertDialog = alertDialog;
        this.textColor = textColor;
        this.launcher = launcher;
        this.themeIndex = themeIndex;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PathInterpolator pathInterpolator = ProjektLauncher.animationInterpolator;
        androidx.appcompat.app.AlertDialog dialog = this.alertDialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$alertDialog");
        ProjektLauncher projektLauncher = this.launcher;
        KotlinIntrinsics.checkParameterNotNull(projektLauncher, "this$0");
        int i = this.textColor;
        // -1, -2 and -3 are the platform's positive, negative and neutral button ids.
        dialog.getButton(-1).setTextColor(i);
        dialog.getButton(-2).setTextColor(i);
        dialog.getButton(-3).setTextColor(i);
        Window window = dialog.getWindow();
        // The window and the decor view may each be null. Each step is guarded, so a missing one
        // leaves the background untouched.
        View decorView = window != null ? window.getDecorView() : null;
        Drawable background = decorView != null ? decorView.getBackground() : null;
        if (background != null) {
            // The filter multiplies RGB by the multiplier's zero RGB and then adds the theme
            // color, so every pixel's RGB becomes exactly that color while its alpha is kept.
            background.setColorFilter(new LightingColorFilter(0xFF000000, DrawableHolder.getColor(projektLauncher, this.themeIndex)));
        }
    }
}
