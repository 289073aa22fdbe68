/*
 * Zero-argument Kotlin function that, when invoked, hands the captured request to the captured
 * owner's execute and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.Owner;
import okhttp3.Request;
import kotlin.Unit;

public final class ExecuteCallable extends Lambda implements Function0 {
    public final Owner $owner;
    public final Request $request;

    public ExecuteCallable(Owner owner, Request request) {
        // super(0) records the function's arity as zero.
        super(0);
        this.$owner = owner;
        this.$request = request;
    }

    @Override
    public final Object invoke() {
        this.$owner.execute(this.$request);
        return Unit.INSTANCE;
    }
}
