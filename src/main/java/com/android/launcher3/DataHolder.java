package com.android.launcher3;

import android.content.Context;

/** The feed page's data for the launcher, made on first request ({@link MinusOnePrefs}). */
public final class DataHolder {
    public final Context context;

    public DataHolder(Context context) {
        // Held as given: the holder keeps this context alive for as long as it lives.
        this.context = context;
    }
}
