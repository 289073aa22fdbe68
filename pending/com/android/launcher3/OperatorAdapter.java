/*
 * Adapts two function objects to the ObjectConverter contract. convert checks that the matcher is
 * non-null, then passes it and the value to the operation function. restore passes the value
 * unchanged to the transform function.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class OperatorAdapter implements ObjectConverter<Object, Object> {
    public final Function2<Matcher, Object, Object> operation;
    public final Function1<Object, Object> transform;

    public OperatorAdapter(Function2<? super Matcher, Object, Object> operation, Function1<Object, Object> transform) {
        this.operation = (Function2<Matcher, Object, Object>) operation;
        this.transform = transform;
    }

    @Override
    public final Object restore(Object value) {
        return this.transform.invoke(value);
    }

    @Override
    public final Object convert(Matcher matcher, Object value) {
        KotlinIntrinsics.checkNotNullParameter(matcher, "<this>");
        return this.operation.invoke(matcher, value);
    }
}
