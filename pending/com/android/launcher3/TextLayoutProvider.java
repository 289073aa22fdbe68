/*
 * Builds a StaticLayout from TextLayoutParams and reports whether a layout's lines are limited.
 */
package com.android.launcher3;

import android.text.StaticLayout;

public interface TextLayoutProvider {
    boolean isLinesLimited(StaticLayout layout, boolean isLastPage);

    StaticLayout createLayout(TextLayoutParams params);
}
