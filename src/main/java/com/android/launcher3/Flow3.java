package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * A stream of values that are handed to a collector.
 *
 * @param <T> the type of the values
 */
public interface Flow3<T> {
    /**
     * Returns a continuation-style result and delivers each value to the collector.
     */
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> completion);}
