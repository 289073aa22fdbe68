package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Reloads a DockDecorations when one of its badge settings changes. It is used once: it
 * unregisters itself before the reload, and the reload registers a new one.
 */
public final class ReloadCallback implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final DockDecorations decorations;
    /** The badge size in pixels when this callback was registered. */
    public final int size;
    /** The callback that the reload passes on. */
    public final DockDecorations.Marker callback;

    public ReloadCallback(DockDecorations decorations, int size, DockDecorations.Marker callback) {
        this.decorations = decorations;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Any other key is ignored; only these three badge settings start a reload.
        if ("pref_icon_badging_style".equals(key) || "pref_icon_badging_placement".equals(key)
                || "pref_notification_dot_size".equals(key)) {
            // Unregistering first keeps this callback one-shot: the reload registers a fresh one,
            // so staying registered would reload twice on every later change.
            ConfigObserver.unregister(decorations.context, this);
            decorations.loadPreferences(callback);
        }
    }
}
