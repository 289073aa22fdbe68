/*
 * Wraps an Android LocaleList behind LocaleWrapper and hands equality, primary-locale lookup,
 * hashing and text form to helper functions.
 */
package com.android.launcher3;

import android.os.LocaleList;

import java.util.Locale;
import androidx.compose.foundation.text.input.internal.LocaleListHelper;

public final class LocaleListWrapper implements LocaleWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList2) {
        // The cast throws ClassCastException at construction if the argument is not a LocaleList.
        this.localeList = (LocaleList) localeList2;
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        return LocaleListHelper.isEqual(this.localeList, ((LocaleWrapper) obj).getLocaleList());
    }

    @Override
    public final Locale get() {
        return LocaleListHelper.getPrimary(this.localeList);
    }

    @Override
    public final int hashCode() {
        return LocaleListHasher.hash(this.localeList);
    }

    @Override
    public final String toString() {
        return AndroidApiKt.localeListToString(this.localeList);
    }
}
