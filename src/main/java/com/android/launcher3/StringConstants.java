/*
 * Holds two strings loaded at class init. EXTENDED appends a second lookup to BASE, so BASE must
 * be declared and set first.
 */
package com.android.launcher3;

public final class StringConstants {
    public static final String BASE =
            Strings.get(-6079285742366L);
    public static final String EXTENDED =
            StringConstants.BASE.concat(Strings.get(-6203839793950L));
}
