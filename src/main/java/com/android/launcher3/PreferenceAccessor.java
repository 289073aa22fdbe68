/*
 * Reads and writes one typed value under a key in SharedPreferences.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public interface PreferenceAccessor<T> {
    Object readPreference(SharedPreferences preferences, String key);

    void writePreference(String key, T value, SharedPreferences.Editor editor);
}
