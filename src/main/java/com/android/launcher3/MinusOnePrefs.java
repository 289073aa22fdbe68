/*
 * Keeps the launcher's minus-one overlay host in step with preferences and extracted colors. The
 * constructor makes a PreferenceListener the launcher's overlay callbacks and adds a
 * MinusOnePrefsCallback to its lifecycle callbacks. Color and theme changes write hints and
 * is_background_dark into the shared extras Bundle, a change of the enable preference updates the
 * host's flags, and RetryRunnable keeps asking the host to update while the overlay is not
 * connected.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;
import kotlin.jvm.internal.Intrinsics;

public final class MinusOnePrefs {
    /**
     * One Bundle collects both color hints and is_background_dark; updateBackgroundTheme hands
     * this same instance to feedState as its extras.
     */
    public final Bundle extras = new Bundle();
    public CallbackState callbackState;
    public DataHolder dataHolder;
    /**
     * Dereferenced without a null check by the listener, the retry and updateBackgroundTheme, so
     * it must be set before any of them runs.
     */
    public OverlayHost feedState;
    public boolean minusOneEnabled = false;
    public final ProjektLauncher launcher;
    public boolean backgroundDark = false;
    public boolean themeFlags = false;

    public final class PreferenceListener implements OverlayCallbacks, SharedPreferences.OnSharedPreferenceChangeListener, ExtractedColors.OnChangeListener {
        public final RetryRunnable retryRunnable = new RetryRunnable();
        public SmartspaceView smartspaceView;

        /**
         * new Handler() binds to the Looper of the thread that builds the listener, so retries run
         * on that thread.
         */
        public final class RetryRunnable implements Runnable {
            /**
             * Nothing in this class resets it, so the ten-update cap covers the listener's whole
             * lifetime.
             */
            public int attempts;
            public final Handler handler = new Handler();

            @Override
            public final void run() {
                // Retrying ends once the minus-one preference is off; an unset preference counts
                // as enabled.
                if (App.getPrefs().getBoolean("pref_enable_minus_one", true)) {
                    MinusOnePrefs minusOnePrefs = MinusOnePrefs.this;
                    // Repeats the overlay update at most ten times, every 500 ms
                    if (!minusOnePrefs.feedState.destroyed && minusOnePrefs.feedState.target != null && !minusOnePrefs.callbackState.connected) {
                        int i = this.attempts;
                        this.attempts = i + 1;
                        if (i < 10) {
                            minusOnePrefs.feedState.update();
                            this.handler.postDelayed(this, 500);
                        }
                    }
                }
            }
        }

        /**
         * Builds the holder from the launcher once and keeps it on the outer object for later
         * calls.
         */
        public final DataHolder getDataHolder() {
            if (MinusOnePrefs.this.dataHolder == null) {
                MinusOnePrefs.this.dataHolder = new DataHolder(MinusOnePrefs.this.launcher);
            }
            return MinusOnePrefs.this.dataHolder;
        }

        @Override
        public final void onColorsChanged(ExtractedColors extractedColors) {
            // Both extracted colors get this resource alpha and are blended over the
            // allAppsScrimColor theme attribute to form the primary and secondary hints.
            int integer = MinusOnePrefs.this.launcher.getResources().getInteger(R.integer.extracted_color_gradient_alpha);
            ProjektLauncher launcher = MinusOnePrefs.this.launcher;
            int alphaColor = ColorUtils.setAlphaComponent(extractedColors.mainColor, integer);
            Bundle bundle = MinusOnePrefs.this.extras;
            bundle.putInt("background_color_hint", ColorUtils.compositeColors(alphaColor, ThemeUtils.getColorAttr(launcher, R.attr.allAppsScrimColor)));
            ProjektLauncher launcherRef = MinusOnePrefs.this.launcher;
            int secondaryAlphaColor = ColorUtils.setAlphaComponent(extractedColors.secondaryColor, integer);
            bundle.putInt("background_secondary_color_hint", ColorUtils.compositeColors(secondaryAlphaColor, ThemeUtils.getColorAttr(launcherRef, R.attr.allAppsScrimColor)));
            // Refreshes is_background_dark in the same Bundle and, with true, hands it to the
            // host.
            MinusOnePrefs.updateBackgroundTheme(MinusOnePrefs.this, true);
        }

        public final void notifyService() {
            OverlayHost host = MinusOnePrefs.this.feedState;
            // Sends 1 when minus-one is enabled and 0 otherwise; nothing is sent without a
            // connection, and a RemoteException is ignored.
            int state = MinusOnePrefs.this.minusOneEnabled ? 1 : 0;
            OverlayConnection overlayConnection = host.overlayConnection;
            if (overlayConnection != null) {
                try {
                    overlayConnection.setEnabledState(state);
                } catch (RemoteException e) {
                }
            }
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
            if ("pref_enable_minus_one".equals(str)) {
                OverlayHost host = MinusOnePrefs.this.feedState;
                int i = 1;
                // The flags are 14 with bit 0 set when the preference is on, so enabling gives 15
                // and disabling gives 14.
                int i2 = 14 | (App.getPrefs().getBoolean("pref_enable_minus_one", true) ? 1 : 0);
                if (i2 != host.flags) {
                    host.flags = i2;
                    // i drops to 0 only when the host has a target, so update runs only for
                    // changed flags with a target attached.
                    if (host.target != null) {
                        i = 0;
                    }
                    if (i == 0) {
                        host.update();
                    }
                }
            } else if ("pref_minus_one_theme".equals(str)) {
                MinusOnePrefs.updateBackgroundTheme(MinusOnePrefs.this, true);
            }
        }
    }

    public MinusOnePrefs(ProjektLauncher projektLauncher) {
        this.launcher = projektLauncher;
        PreferenceListener preferenceListener = new PreferenceListener();
        projektLauncher.overlayCallbacks = preferenceListener;
        MinusOnePrefsCallback callback = new MinusOnePrefsCallback(this);
        projektLauncher.lifecycleCallbacks.add(callback);
    }

    public static void updateBackgroundTheme(MinusOnePrefs minusOnePrefs, boolean z) {
        SharedPreferences prefs = App.getPrefs();
        String string = prefs.getString("pref_minus_one_theme", "auto");
        int i = 1;
        // 65535 matches no case below, so a null or unknown theme string reaches the default
        // branch.
        char c = 65535;
        if (string != null) {
            switch (string.hashCode()) {
                case 3005871:
                    if (string.equals("auto")) {
                        c = 0;
                        break;
                    }
                    break;
                case 3075958:
                    if (string.equals("dark")) {
                        c = 1;
                        break;
                    }
                    break;
                case 102970646:
                    if (string.equals("light")) {
                        c = 2;
                        break;
                    }
                    break;
            }
        }
        switch (c) {
            case 0:
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            // Unknown themes are logged and the stored preference is removed, leaving i at 1 so
            // they behave as auto.
            default:
                Log.e("Prefs", "Google Feed theme " + string + " not supported");
                SharedPreferences.Editor edit = prefs.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                edit.remove("pref_minus_one_theme");
                edit.commit();
                break;
        }
        boolean z2 = true;
        // i - 1 is 0 for auto, which reads isMainColorDark from the theme, 1 for dark, which keeps
        // true, and 2 for light, which gives false.
        switch (i - 1) {
            case 0:
                z2 = ThemeUtils.getBooleanAttr(minusOnePrefs.launcher, R.attr.isMainColorDark);
                break;
            case 1:
                break;
            default:
                z2 = false;
                break;
        }
        Bundle bundle = minusOnePrefs.extras;
        bundle.putBoolean("is_background_dark", z2);
        // The Bundle itself becomes the host's extras; update runs only when the host has a target
        // and OverlayHost.minVersion is at least 7.
        if (z) {
            minusOnePrefs.feedState.extras = bundle;
            OverlayHost host = minusOnePrefs.feedState;
            if (host.target != null && OverlayHost.minVersion >= 7) {
                host.update();
            }
        }
    }
}
