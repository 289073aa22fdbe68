/*
 * Holds one composition as snapshot state that composables can observe, next to a completable
 * value for code that waits on it rather than reading state. Derived states report whether a
 * composition or an error is present. getValue returns the stored composition, and setComposition
 * is the writer shown here, guarded by a lock.
 */
package com.android.launcher3;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.SnapshotStateKt;

public final class CompositionResult implements IconListState {
    public final CompletableValue pendingCompositions;

    public final MutableStateHolder compositionState;
    public final MutableStateHolder errorState;

    /**
     * True once either compositionState or errorState is non-null; setComposition reads it as its
     * write-once guard.
     */
    public final ComputedState hasInvalidations;

    public final ComputedState hasComposition;

    public CompositionResult() {
        this.pendingCompositions = new CompletableValue<>(null);
        this.compositionState = SnapshotStateKt.mutableStateOf(null);
        this.errorState = SnapshotStateKt.mutableStateOf(null);
        SnapshotStateKt.derivedStateOf(() -> {
            return compositionState.getValue() == null && errorState.getValue() == null;
        });
        this.hasInvalidations = SnapshotStateKt.derivedStateOf(() -> {
            return compositionState.getValue() != null || errorState.getValue() != null;
        });
        SnapshotStateKt.derivedStateOf(() -> {
            return errorState.getValue() != null;
        });
        this.hasComposition = SnapshotStateKt.derivedStateOf(() -> {
            return compositionState.getValue() != null;
        });
    }

    @Override
    public final Object getValue() {
        // Null until setComposition has stored a composition.
        return (CompositionData) compositionState.getValue();
    }

    // Ignored once a composition or an error has been set
    public final void setComposition(CompositionData composition) {
        // Holding the lock across the check and both writes keeps two concurrent callers from both
        // passing the guard and completing pendingCompositions with different values.
        synchronized (this) {
            KotlinIntrinsics.checkNotNullParameter(composition, "composition");
            if (!(Boolean) hasInvalidations.getValue()) {
                compositionState.setValue(composition);
                // Completes the waiter with the same object just put in state, so waiters and
                // snapshot readers get the same composition.
                pendingCompositions.complete(composition);
            }
        }
    }
}
