/*
 * A stateless two-argument function shared through instance. It returns AnimationSpecs.spring
 * built from 0.0f, a PackedIntPair of CollectionUtils.combine(1, 1), and 3, so its result uses
 * only constants.
 */
package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeDeltaCombiner extends Lambda implements Function2 {
    public static final TimeDeltaCombiner instance = new TimeDeltaCombiner();

    public TimeDeltaCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        long first = ((PackedIntPair) t1).value;
        long second = ((PackedIntPair) t2).value;
        Map map = Clock.map;
        long combined = CollectionUtils.combine(1, 1);
        return AnimationSpecs.spring(0.0f, new PackedIntPair(combined), 3);
    }
}
