/*
 * Callback that appends the state's current value to the given list when one is present. It
 * returns whether anything was added.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListAppender extends Lambda implements Function1 {
    public final StateHolder state;

    public ListAppender(StateHolder state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        // A null list throws before the state is read.
        Intrinsics.checkNotNullParameter(list, "it");
        TimeConverter value = this.state.data.value;
        // A null value leaves the list unchanged and yields false.
        if (value != null) {
            list.add(value);
            return true;
        }
        return false;
    }
}
