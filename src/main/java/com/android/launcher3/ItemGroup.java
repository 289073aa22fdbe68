/*
 * An AutoValue value type that pairs a group name with its list of item strings.
 */
package com.android.launcher3;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemGroup {
    public abstract List<String> getItems();

    public abstract String getName();
}
