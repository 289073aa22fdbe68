/*
 * One-argument function that cancels the held OkHttp call each time it is invoked, ignoring its
 * argument and returning Unit.
 */
package com.android.launcher3;

import okhttp3.Call;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JobCanceller extends Lambda implements Function1 {
    public final Call job;

    public JobCanceller(Call job) {
        super(1);
        this.job = job;
    }

    @Override
    public final Object invoke(Object e) {
        job.cancel();
        return Unit.INSTANCE;
    }
}
