/*
 * On each invocation, starts a coroutine in the captured scope that runs AppChooserLoadLambda on
 * the captured scroll state, and returns Unit without waiting for it.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;

public final class LaunchCoroutineLambda extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScrollState scrollState;

    public LaunchCoroutineLambda(CoroutineScope coroutineScope, ScrollState scrollState) {
        super(0);
        this.scope = coroutineScope;
        this.scrollState = scrollState;
    }

    @Override // com.android.launcher3.Function0
    public final Object invoke() {
        // A new lambda is built on every call, so repeated invocations start separate coroutines.
        AppChooserLoadLambda appChooserLoadLambda = new AppChooserLoadLambda(this.scrollState, null);
        ActionFactory.launch(this.scope, null, 0, appChooserLoadLambda, 3);
        return Unit.INSTANCE;
    }
}
