/*
 * Holds a Boolean condition for a queue node. Each call to wBN7jOkH09iPCeTXqAqH2EL4Z9Dhe checks
 * that condition.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class ConditionalPrepareOp extends kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV.ce6pgcD4MT {
    public final Function0<Boolean> condition;

    public ConditionalPrepareOp(QueueNode queue, Function0<Boolean> condition) {
        super(queue);
        this.condition = condition;
    }

    @Override
    public final Object wBN7jOkH09iPCeTXqAqH2EL4Z9Dhe(Object affected) {
        kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV affectedNode = (kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV) affected;
        // The condition is read again on every call. A true result yields null, and a false one
        // yields RuntimeSupport.CONDITION_FAILED.
        return this.condition.invoke() ? null
                : RuntimeSupport.CONDITION_FAILED;
    }
}
