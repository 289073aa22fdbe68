/*
 * A one-argument callback that records a finished result for a font request. While holding the
 * lock of the registry's helper object, it stores a successful result in the registry cache and
 * evicts the request's entry otherwise, then returns Unit.
 */
package com.android.launcher3;

import androidx.core.provider.FontRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinalResultCallback extends Lambda implements Function1 {
    public final CacheRegistry holder;
    public final FontRequest state;

    public FinalResultCallback(final CacheRegistry holder, final FontRequest state) {
        super(1);
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final FinalResult finalResult = (FinalResult)o;
        KotlinIntrinsics.checkNotNullParameter(finalResult, "finalResult");
        final CacheRegistry holder = this.holder;
        final CoroutineStarter helper = holder.helper;
        final FontRequest state = this.state;
        // Locking on helper makes each put or evict exclusive with any other code synchronized on
        // that same object.
        synchronized (helper) {
            if (finalResult.isSuccess()) {
                holder.cache.put(state, finalResult);
            }
            else {
                holder.cache.evict(state);
            }
            return Unit.INSTANCE;
        }
    }
}
