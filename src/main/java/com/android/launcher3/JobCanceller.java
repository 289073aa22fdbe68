package com.android.launcher3;

/**
 * Cancels the held call when invoked, ignoring the argument.
 */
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
