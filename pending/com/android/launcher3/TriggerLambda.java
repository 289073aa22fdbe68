/*
 * Zero-argument function that calls refresh on the stored WeatherRefresher and then returns
 * Boolean.TRUE whatever the refresh did.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TriggerLambda extends Lambda implements Function0 {
    public final WeatherRefresher source;

    public TriggerLambda(WeatherRefresher weatherRefresher) {
        super(0);
        this.source = weatherRefresher;
    }

    @Override
    public final Object invoke() {
        this.source.refresh();
        return Boolean.TRUE;
    }
}
