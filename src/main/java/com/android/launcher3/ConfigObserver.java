package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells listeners when a setting in the launcher's default preferences changes. The preferences
 * hold their listeners only weakly, so the listeners are also kept here until unregistered.
 */
public final class ConfigObserver {

    /**
     * Guarded by the class lock, which both methods hold.
     */
    private static final Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new HashSet<>();

    private ConfigObserver() {
    }

    public static synchronized void register(Context context,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The reference here keeps the listener alive while registered; otherwise a listener held
        // nowhere else could be collected and stop hearing changes.
        listeners.add(listener);
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static synchronized void unregister(Context context,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(listener);
        // Dropped only after unregistering, so a listener is never registered without a reference
        // here.
        listeners.remove(listener);
    }
}
