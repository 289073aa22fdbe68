/*
 * Adapts a ScrollState to ScrollStateProvider, reading layout info, scroll offset and viewport
 * size from the state for index-based scrolling. computeOffset uses getFirstVisibleIndex and
 * getScrollOffset with the average visible item length to estimate how far away an item lies.
 * findItemOffset gives an exact offset, but only for items currently visible. scrollToItem hands
 * animation to Interpolation.animateScroll, while applyOffsets moves the state directly.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;

public final class ScrollStateProvider2 implements ScrollStateProvider {

    public final ScrollState state;
    public final int limit = 100;

    public ScrollStateProvider2(ScrollState scrollState) {
        this.state = scrollState;
    }

    @Override
    public final Density getHost() {
        return (Density) this.state.densityState.getValue();
    }

    @Override
    public final float computeOffset(int index, int currScroll) {
        // Only items currently laid out feed the average, so the result for far items assumes they
        // all share that length.
        List visibleItems = this.state.layoutInfo().visibleItems();
        int size = visibleItems.size();
        int i = 0;
        // Sum the lengths so the average uses integer division, e.g. 100 and 105 average to 102.
        // With average 120, index 10 and first visible index 4, the estimate is 720 + currScroll -
        // scroll offset.
        for (int i2 = 0; i2 < size; i2++) {
            i += ((ScrollLazyItemInfo) visibleItems.get(i2)).getLength();
        }
        // Estimate the distance from the average length of the visible items
        return (float) ((index - getFirstVisibleIndex()) * (i / visibleItems.size())) + currScroll
                - getScrollOffset();
    }

    @Override
    public final int getTotalCount() {
        return this.state.layoutInfo().totalCount();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // With no visible items, the first visible index falls back to 0.
        ScrollLazyItemInfo itemInfo = (ScrollLazyItemInfo) CollectionSlicer.firstOrNull(
                this.state.layoutInfo().visibleItems());
        return itemInfo != null ? itemInfo.getIndex() : 0;
    }

    @Override
    public final int getScrollOffset() {
        return this.state.scrollOffset();
    }

    @Override
    public final Object scrollToItem(
            Function2<? super ScrollScope, ? super Continuation<? super Unit>,
                    ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object animateScroll = Interpolation.animateScroll(this.state, function2, continuation);
        // The suspension marker is passed through so the calling coroutine suspends; any other
        // result is reported as Unit.
        return animateScroll == CoroutineSingletons.COROUTINE_SUSPENDED ? animateScroll
                : Unit.INSTANCE;
    }

    @Override
    public final int getPrefetchCount() {
        // Always the fixed limit of 100.
        return this.limit;
    }

    @Override
    public final void applyOffsets(ScrollScope scrollScope, int offset,
            int absoluteOffset) {
        // Both values go straight to the state's scrollBy, not through the given scope.
        this.state.scrollBy(offset, absoluteOffset);
    }

    @Override
    public final Integer findItemOffset(int index) {
        Object obj;
        // Linear scan of the visible items only: an index that is off screen, or not laid out,
        // yields null rather than an estimate.
        List visibleItems = this.state.layoutInfo().visibleItems();
        int size = visibleItems.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = visibleItems.get(i);
            if (((ScrollLazyItemInfo) obj).getIndex() == index) {
                break;
            }
            i++;
        }
        ScrollLazyItemInfo itemInfo = (ScrollLazyItemInfo) obj;
        if (itemInfo != null) {
            return Integer.valueOf(itemInfo.getOffset());
        }
        return null;
    }

    @Override
    public final int getViewportSize() {
        return this.state.viewportSize();
    }
}
