/*
 * Immutable value type; AutoValue generates its implementation, including equals, hashCode and
 * toString, from these abstract getters.
 */
package com.android.launcher3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LayoutConfig {
    public abstract String getSubtitle();

    public abstract String getTag();

    public abstract String getTitle();

    public abstract int getLevel();

    public abstract LayoutStyle getStyle();
}
