package com.android.launcher3;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import projekt.launcher.App;

/**
 * The feed page's part in the launcher's life: the client of the feed service is made with the
 * launcher, attached to its window while it is started, and left when it is destroyed.
 */
public final class MinusOnePrefsCallback implements DefaultLifecycleObserver {
    public final MinusOnePrefs prefs;

    public MinusOnePrefsCallback(MinusOnePrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        MinusOnePrefs.PreferenceListener listener =
                (MinusOnePrefs.PreferenceListener) prefs.launcher.overlayCallbacks;
        App.getPrefs().registerOnSharedPreferenceChangeListener(listener);
        WorkspaceOverlayController controller = new WorkspaceOverlayController(prefs.launcher);
        prefs.callbackState = new CallbackState();
        int flags = 14 | (App.getPrefs().getBoolean("pref_enable_minus_one", true) ? 1 : 0);
        prefs.feedState = new OverlayHost(prefs.launcher, controller, prefs.callbackState, flags);
        controller.overlayCallback = prefs.feedState;
        MinusOnePrefs.updateBackgroundTheme(prefs, false);
        prefs.feedState.extras = prefs.extras;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        prefs.feedState.attach(prefs.launcher.getWindow().getAttributes());
        ((MinusOnePrefs.PreferenceListener) prefs.launcher.overlayCallbacks).retryRunnable.run();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        App.getPrefs().unregisterOnSharedPreferenceChangeListener(
                (MinusOnePrefs.PreferenceListener) prefs.launcher.overlayCallbacks);
        prefs.feedState.destroy();
    }
}
