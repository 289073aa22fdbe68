/*
 * Unregisters an observer when its event fires: the stored block is removed from
 * ObserverRegistry's shared observers collection while holding that registry's lock, so the
 * removal cannot interleave with other code that uses the same lock.
 */
package com.android.launcher3;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;

public final class ObserverRegistration implements Callback {
    public final Function2<Set<? extends Object>, Snapshot, Unit> block;

    public ObserverRegistration(Function2<? super Set<? extends Object>, ? super Snapshot, Unit> function2) {
        this.block = (Function2<Set<? extends Object>, Snapshot, Unit>) (Function2) function2;
    }

    @Override
    public final void onEvent() {
        Function2<Set<? extends Object>, Snapshot, Unit> function2 = this.block;
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers.remove(function2);
            Unit unit = Unit.INSTANCE;
        }
    }
}
