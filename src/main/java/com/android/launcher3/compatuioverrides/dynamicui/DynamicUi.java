package com.android.launcher3.compatuioverrides.dynamicui;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.android.launcher3.Defaults;
import com.android.launcher3.MonetColorsHolderKt;
import com.android.launcher3.ThemeCenter;

import projekt.launcher.R;

/**
 * The blur of the wallpaper behind the launcher's window, faded in while the launcher goes away
 * and out when it comes back. Progress runs from 0 (sharp) to 1 (fully blurred).
 */
public final class DynamicUi {

    private static DynamicUi instance;

    private final Context context;
    private final int maxBlurRadius;
    private float progress;

    private DynamicUi(Context context) {
        this.context = context;
        this.maxBlurRadius = context.getResources().getDimensionPixelSize(R.dimen.dynamic_ui_max_blur_radius);
    }

    public static synchronized DynamicUi getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicUi(context.getApplicationContext());
        }
        return instance;
    }

    /** True while the device draws cross-window blur (it can be switched off, e.g. by battery saver). */
    public boolean isEnabled() {
        if (!Defaults.BLUR_SUPPORTED) {
            return false;
        }
        WindowManager wm = context.getSystemService(WindowManager.class);
        return wm != null && wm.isCrossWindowBlurEnabled();
    }

    /** The launcher's colour scheme, which the context's DynamicUi hands out (IconPreview). */
    public static DynamicUi colorSchemeOf(Context context) {
        return getInstance(context);
    }

    /** The theme's role colours now: the monet palette's, for the theme mode and surface settings. */
    public ThemeCenter.ColorSchemeColors getColors() {
        return MonetColorsHolderKt.currentColors();
    }

    public float getProgress() {
        return progress;
    }

    /** Blurs what is behind the activity's window by progress times the full radius. */
    public void setProgress(Activity activity, float progress) {
        this.progress = progress;
        if (Defaults.BLUR_SUPPORTED) {
            activity.getWindow().setBackgroundBlurRadius(Math.round(progress * maxBlurRadius));
        }
    }
}
