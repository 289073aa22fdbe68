package com.android.launcher3;

public final class StringConstants {
    public static final String BASE =
            EncodedStrings.decode(-6079285742366L);
    /**
     * Always starts with BASE; built once when the class loads.
     */
    public static final String EXTENDED =
            StringConstants.BASE.concat(EncodedStrings.decode(-6203839793950L));
}
