/*
 * Coroutine body that jumps a lazy grid straight to an item. invoke makes a fresh instance from
 * the captured state, index and offset, then runs invokeSuspend once. That body requests the new
 * position, clears cached placement data so nothing animates toward the jump, and forces a
 * remeasure. It never suspends and finishes with Unit.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.Remeasurement;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "androidx.compose.foundation.lazy.grid.LazyGridState$scrollToItem$2", f = "LazyGridState.kt", l = {}, m = "invokeSuspend")
public final class ScrollToItemContinuation extends SuspendLambda implements Function2 {
    public final LazyGridState state;
    public final int index;
    public final int scrollOffset;

    public ScrollToItemContinuation(LazyGridState $state, int $index, int $scrollOffset, Continuation<? super ScrollToItemContinuation> continuation) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, (Continuation) continuation);
        this.state = $state;
        this.index = $index;
        this.scrollOffset = $scrollOffset;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume before any grid state is touched.
        ResultKt.throwOnFailure($result);
        this.state.scrollPosition.requestPosition(this.index, this.scrollOffset);
        // Clearing the remembered key stops a later layout from re-locating the old first item by
        // key instead of using the requested index.
        this.state.scrollPosition.lastKnownFirstItemKey = null;
        // Snapping to a new position: drop cached item placement so nothing animates.
        ItemPlacementAnimator placementAnimator = (ItemPlacementAnimator) this.state.placementAnimatorState.getValue();
        if (placementAnimator != null) {
            placementAnimator.keyToItemInfoMap.clear();
            placementAnimator.keyIndexMap = KeyIndexMap.EMPTY;
            // -1 means no viewport start or end item is known, and the hidden-part sizes reset to
            // zero with it.
            placementAnimator.viewportStartItemIndex = -1;
            placementAnimator.viewportStartItemNotVisiblePartSize = 0;
            placementAnimator.viewportEndItemIndex = -1;
            placementAnimator.viewportEndItemNotVisiblePartSize = 0;
        }
        Remeasurement remeasurement = (Remeasurement) this.state.remeasurementState.getValue();
        // Remeasure only when a Remeasurement is held, so the requested position is applied at
        // once.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScrollToItemContinuation(this.state, this.index, this.scrollOffset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object p2) {
        // Each call builds a new continuation, so one instance's run never reuses state from
        // another.
        return ((ScrollToItemContinuation) (Object) create((CoroutineScope) invoke, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
