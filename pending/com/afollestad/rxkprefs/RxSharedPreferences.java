/*
 * Wraps a SharedPreferences instance and hands out typed Preference values, each built with an
 * adapter for its type and recorded in one shared list. The constructor registers a single change
 * listener on the underlying preferences; on each change it filters that list with a KeyMatcher
 * for the changed key and calls notifyChanged on every match. Calling a getter twice for the same
 * key records two entries, and both are notified. destroy unregisters the listener, destroys each
 * recorded preference and empties the list, so preferences obtained afterwards are still recorded
 * but no longer notified.
 */
package com.afollestad.rxkprefs;

import android.content.SharedPreferences;

import com.android.launcher3.CollectionUtils;
import com.android.launcher3.EnumConverter;
import com.android.launcher3.FilteringSequenceIterator;
import com.android.launcher3.FloatPreferenceAccessor;
import com.android.launcher3.IntAdapter;
import com.android.launcher3.LongAdapter;
import com.android.launcher3.MutableValue;
import com.android.launcher3.PlatformAdapterApi24;
import com.android.launcher3.Preference;
import com.android.launcher3.RxPreferences;
import com.android.launcher3.SequenceUtils;
import com.android.launcher3.SingleArgFunction;
import com.android.launcher3.StringAdapter;
import com.android.launcher3.StringSetAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.sequences.FilteringSequence;

public final class RxSharedPreferences implements RxPreferences {
    private final SharedPreferences preferences;
    /**
     * Every preference handed out by a getter, in creation order; entries are never removed one by
     * one, only all at once by destroy.
     */
    private final List<Preference<?>> listeners;
    /**
     * Kept so destroy can unregister the exact listener instance registered in the constructor.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    public RxSharedPreferences(SharedPreferences prefs) {
        preferences = prefs;
        listeners = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Notify only the preferences registered under the changed key.
                FilteringSequence matching = SequenceUtils.filter(
                        CollectionUtils.asSequence((Iterable) RxSharedPreferences.this.getListeners()),
                        new KeyMatcher(key));
                // Only preferences whose key equals the changed key reach notifyChanged.
                FilteringSequenceIterator iterator = new FilteringSequenceIterator(matching);
                while (iterator.hasNext()) {
                    ((Preference) iterator.next()).notifyChanged();
                }
            }
        };
        // SharedPreferences does not hold a strong reference to its listeners, so storing this one
        // in a field is what keeps it alive as long as this object.
        prefs.registerOnSharedPreferenceChangeListener(listener);
        changeListener = listener;
    }

    public static void sharedPreferencesAnnotations() {}

    @Override
    public final MutableValue<Boolean> getBoolean(String key, boolean defaultValue) {
        // Each getter follows the same pattern: create a Preference with the adapter for its type,
        // record it so it receives change notifications, and return it.
        Preference pref = new Preference<>(preferences, key, defaultValue, PlatformAdapterApi24.BOOLEAN_ADAPTER);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final MutableValue<Integer> getInt(String key, int defaultValue) {
        Preference pref = new Preference<>(preferences, key, defaultValue, IntAdapter.INT_ADAPTER);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final MutableValue<Set<String>> getStringSet(String key, Set<String> defaultValue) {
        Preference pref = new Preference<>(preferences, key, defaultValue, StringSetAdapter.ADAPTER);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Returns the live list rather than a copy; the change listener reads it through this method,
     * so changing it changes which preferences are notified.
     */
    public final List<Preference<?>> getListeners() {
        return listeners;
    }

    @Override
    public final MutableValue<String> getString(String key, String defaultValue) {
        Preference pref = new Preference<>(preferences, key, defaultValue, StringAdapter.STRING_ADAPTER);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final MutableValue<Float> getFloat(String key, float defaultValue) {
        Preference pref = new Preference<>(preferences, key, defaultValue, FloatPreferenceAccessor.INSTANCE);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final void clear() {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().clear().apply();
    }

    @Override
    public final void destroy() {
        // Unregistering first stops notifications from reaching preferences that are about to be
        // destroyed.
        preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
        for (Preference<?> pref : listeners) {
            pref.destroy();
        }
        // Emptying the list means a later destroy call will not destroy these preferences a second
        // time.
        listeners.clear();
    }

    @Override
    public final MutableValue<Long> getLong(String key, long defaultValue) {
        Preference pref = new Preference<>(preferences, key, defaultValue, LongAdapter.LONG_ADAPTER);
        listeners.add(pref);
        return pref;
    }

    @Override
    public final <T extends Enum<T>> MutableValue<T> getEnum(String key,
            T defaultValue, SingleArgFunction<? super String, ? extends T> convertIn,
            SingleArgFunction<? super T, String> convertOut) {
        // Enum values are stored through an EnumConverter built from the default and the caller's
        // two conversion functions.
        Preference pref = new Preference<>(preferences, key, defaultValue,
                new EnumConverter<>(defaultValue, convertIn, convertOut));
        listeners.add(pref);
        return pref;
    }
}
