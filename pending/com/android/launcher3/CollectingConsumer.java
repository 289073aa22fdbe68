/*
 * Forwards each invoked value to the target callback and, when a collector was supplied, also
 * appends it there, returning Unit so it can act as a one-argument Kotlin function.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CollectingConsumer extends Lambda implements Function1 {
    public final ValueCallback target;
    public final CollectedValues<Object> collector;


    public CollectingConsumer(ValueCallback target, CollectedValues<Object> collector) {
        super(1);
        this.target = target;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object value) {
        KotlinIntrinsics.checkNotNullParameter(value, "value");
        target.onValue(value);
        CollectedValues<Object> collector = this.collector;
        // The collector may be null; then values only reach the target.
        if (collector != null) {
            collector.add(value);
        }
        return Unit.INSTANCE;
    }
}
