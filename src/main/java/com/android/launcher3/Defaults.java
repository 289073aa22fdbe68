package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import projekt.launcher.App;

/**
 * Build-wide feature flags and small helpers that the launcher activity reads: companion and
 * package checks, the icon pack activities, the forced English locale and the fade duration.
 */
public final class Defaults {

    /** This build ships the smartspace (the "At a glance" widget on the first page and dock). */
    public static final boolean HAS_SMARTSPACE = true;

    /** Wallpaper colours carry the "supports dark text" hint as public API from Android 12. */
    public static final boolean DARK_TEXT_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /** Cross-window blur exists from Android 12. */
    public static final boolean BLUR_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /** Where the launcher runs work that should stay off the main thread (building lists, loading). */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    /** Length of the desktop fades in seconds at the default animation speed. */
    private static final float BASE_FADE_SECONDS = 0.3f;

    private Defaults() {
    }

    /**
     * Flags 0 ask for no extra details. Only whether the lookup throws matters.
     */
    public static boolean isPackageInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Applies the "force_english_locale" preference: English when it is on, else the system
     * locale; the activity is recreated so its views load the strings again.
     */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Activity activity) {
        boolean forceEnglish = App.getSettings().prefs.getBoolean("force_english_locale", false);
        Locale locale = forceEnglish
                ? Locale.ENGLISH
                : Resources.getSystem().getConfiguration().getLocales().get(0);
        // Sets the default locale too, so code that reads Locale.getDefault follows the same
        // choice.
        Locale.setDefault(locale);
        // Updates both the application's and the activity's resources, since strings may be loaded
        // through either.
        for (Resources res : new Resources[] {
                activity.getApplicationContext().getResources(), activity.getResources()}) {
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        // Recreate only after both resources hold the new locale; otherwise the new views would
        // load the old strings.
        activity.recreate();
    }

    /**
     * Length of the desktop fades in seconds: 0.3 scaled by the animation speed setting.
     */
    public static float animationDuration() {
        // For example, at speed 2 the fade lasts 0.3 * 2 = 0.6 s.
        return BASE_FADE_SECONDS * AnimationConfig.getAnimationSpeed();
    }
}
