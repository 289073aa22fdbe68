/*
 * Holds a page index and a progress value as two snapshot-backed mutable states that update() sets
 * together.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public final class PagerState2 {
    public final MutableStateHolder indexState;

    public final MutableStateHolder valueState;

    public PagerState2(int index, int progress) {
        indexState = SnapshotStateKt.mutableStateOf(new DataIndex(index));
        valueState = SnapshotStateKt.mutableStateOf(progress);
    }

    public void update(int index, int progress) {
        // A negative index throws before either state is touched; for example, update(-1, 0) fails
        // with "Index should be non-negative (-1)".
        if (index < 0.0f) {
            String msg = "Index should be non-negative (" + index + ")";
            throw new IllegalArgumentException(msg.toString());
        }
        MutableStateHolder mutableStateHolder2 = indexState;
        // Each state is written only when its value differs, so an unchanged index or progress
        // causes no state write.
        if (index != ((DataIndex) mutableStateHolder2.getValue()).value) {
            mutableStateHolder2.setValue(new DataIndex(index));
        }
        MutableStateHolder mutableStateHolder = valueState;
        if (progress != ((Number) mutableStateHolder.getValue()).intValue()) {
            mutableStateHolder.setValue(progress);
        }
    }

    public boolean hasValue;

    public Object value;
}
