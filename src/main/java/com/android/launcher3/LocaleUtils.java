/*
 * Provides the constant 0 for left-to-right layout direction, and Api17, which returns TextUtils'
 * layout direction for a locale.
 */
package com.android.launcher3;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static final int LAYOUT_DIRECTION_LTR;

    static {
        LAYOUT_DIRECTION_LTR = 0;
        new Locale("", "");
    }

    public static final class Api17 {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
