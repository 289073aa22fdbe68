package com.android.launcher3;

import android.text.TextUtils;

/** Text checks. */
public final class StringUtil {

    private StringUtil() {
    }

    /** Null or no characters. */
    public static boolean isEmpty(CharSequence text) {
        // A string of spaces is not empty.
        return TextUtils.isEmpty(text);
    }
}
