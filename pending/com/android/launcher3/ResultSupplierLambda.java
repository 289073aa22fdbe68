/*
 * A zero-argument function that first calls collect on the held source and then returns the result
 * of awaiting the held Deferred flag.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okio.Source;

public final class ResultSupplierLambda extends Lambda implements Function0 {

    public final Deferred<Boolean> $flag;
    public final Source $source;

    public ResultSupplierLambda(Deferred<Boolean> deferred, Source source) {
        super(0);
        this.$source = source;
        this.$flag = deferred;
    }

    @Override
    public final Object invoke() {
        this.$source.collect();
        return Awaiter.await(this.$flag);
    }
}
