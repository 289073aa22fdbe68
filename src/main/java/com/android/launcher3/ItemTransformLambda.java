package com.android.launcher3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The settings search's pairing of a group's row with the group's title (FlowMapper). */
public final class ItemTransformLambda extends Lambda implements Function1 {
    public final SettingsItem.Group group;

    public ItemTransformLambda(SettingsItem.Group group) {
        // The arity is 1, so invoke takes exactly one item.
        super(1);
        this.group = group;
    }

    @Override
    public final Object invoke(Object item) {
        // Every item of the group is paired with the same group title.
        return new Pair<>(group.title, item);
    }
}
