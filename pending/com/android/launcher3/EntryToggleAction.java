/*
 * A no-argument action that reports a map entry's key to one callback and then sends the inverse
 * of a captured flag to a second callback, so that invoking it toggles that flag.
 */
package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EntryToggleAction extends Lambda implements Function0 {
    public final boolean flag;
    public final Function1<Boolean, Unit> flagCallback;
    public final Map.Entry<String, ToggleValue> entry;
    public final Function1<String, Unit> keyCallback;

    public EntryToggleAction(Function1<? super String, Unit> keyCallback, Map.Entry<String, ? extends ToggleValue> entry, Function1<? super Boolean, Unit> flagCallback, boolean z) {
        super(0);
        this.keyCallback = (Function1<String, Unit>) keyCallback;
        this.entry = (Map.Entry<String, ToggleValue>) entry;
        this.flagCallback = (Function1<Boolean, Unit>) flagCallback;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        // The key callback runs first, so it sees the entry before the flag callback reacts.
        this.keyCallback.invoke(this.entry.getKey());
        // The flag sent is the inverse of the captured value: a flag of true sends false. Repeated
        // calls send the same value, because the field is never updated.
        this.flagCallback.invoke(Boolean.valueOf(!this.flag));
        return Unit.INSTANCE;
    }
}
