package com.android.launcher3;

/**
 * Provides the text style used for a title.
 */
public interface TitleStyleProvider extends StyleBase {
    TextStyle getStyle();
}
