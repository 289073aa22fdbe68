/*
 * Compares current scroll positions with the last recorded ones and, when either axis moved,
 * reports the change through the accessibility helper before recording the new positions. The
 * horizontal axis comes from minScope and the vertical one from maxScope of the shared
 * ScrollObservation. This function both reads and updates that observation, so each run measures
 * movement since the previous run.
 */
package com.android.launcher3;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollEventSender extends Lambda implements Function0 {
    public ScrollEventSender(
        SemanticsAccessibilityHelper helper, ScrollObservation state) {
        super(0);
        this.scrollState = state;
        this.delegate = helper;
    }

    @Override
    public final Object invoke() {
        ScrollObservation scrollState = this.scrollState;
        ScrollRange minScope = scrollState.minScope;
        ScrollRange maxScope = scrollState.maxScope;
        Float minValue = scrollState.minValue;
        Float maxValue = scrollState.maxValue;
        float horizontalDelta;
        // A missing range or a value not yet recorded gives a delta of zero, so the first run for
        // an axis sends nothing and only records its position.
        if (minScope != null && minValue != null) {
            // Example: a current horizontal value of 120 against a recorded 100 gives a delta of
            // 20.
            horizontalDelta = ((Number) minScope.valueProvider.invoke()).floatValue()
                - minValue;
        } else {
            horizontalDelta = 0.0F;
        }

        float verticalDelta;
        if (maxScope != null && maxValue != null) {
            verticalDelta = ((Number) maxScope.valueProvider.invoke()).floatValue()
                - maxValue;
        } else {
            verticalDelta = 0.0F;
        }

        // Send a scroll event only when either axis moved since the last observation.
        if (horizontalDelta != 0.0F || verticalDelta != 0.0F) {
            int level = scrollState.level;
            SemanticsAccessibilityHelper helper = delegate;
            // The helper maps the observation's level to the virtual view id that both the node
            // notification and the new event target.
            int virtualViewId = helper.getVirtualId(level);
            SemanticsAccessibilityHelper.notifyNode$default(
                helper, virtualViewId, 2048, 1, 8);
            AccessibilityEvent event = helper.createEvent(virtualViewId, 4096);
            if (minScope != null) {
                event.setScrollX((int) ((Number) minScope.valueProvider.invoke())
                    .floatValue());
                event.setMaxScrollX((int) ((Number) minScope.maxProvider.invoke())
                    .floatValue());
            }

            if (maxScope != null) {
                event.setScrollY((int) ((Number) maxScope.valueProvider.invoke())
                    .floatValue());
                event.setMaxScrollY((int) ((Number) maxScope.maxProvider.invoke()).floatValue());
            }

            // Per-event deltas are set only on API 28 and later, and older versions get positions
            // and maxima alone; in the example the event carries scroll x 120 and delta (20, 0).
            if (Build.VERSION.SDK_INT >= 28) {
                SemanticsAccessibilityHelper.api28.setScrollDelta(event, (int) horizontalDelta,
                    (int) verticalDelta);
            }

            helper.sendEvent(event);
        }

        // Recording happens even when no event was sent, so the next run compares against this
        // run's values.
        if (minScope != null) {
            scrollState.minValue = (Float) minScope.valueProvider.invoke();
        }

        if (maxScope != null) {
            scrollState.maxValue = (Float) maxScope.valueProvider.invoke();
        }

        return Unit.INSTANCE;

    }

    public final ScrollObservation scrollState;
    public final SemanticsAccessibilityHelper delegate;
}
