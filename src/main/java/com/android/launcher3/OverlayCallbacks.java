package com.android.launcher3;

/** The launcher's feed-page settings listener ({@link MinusOnePrefs.PreferenceListener}). */
public interface OverlayCallbacks {
}
