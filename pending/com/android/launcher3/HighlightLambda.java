package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HighlightLambda extends Lambda implements Function4 {
    public static final HighlightLambda INSTANCE = new HighlightLambda();

    public HighlightLambda() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LambdaScope lambdaScope = (LambdaScope) obj;
        RouteEntry entry = (RouteEntry) obj2;
        Composer composer = (Composer) obj3;
        StringUtils.checkParameters((Number) obj4, lambdaScope, "$this$$receiver", entry, "it");
        ComposeDefaults$Companion companion = ComposeDefaults.Companion;
        return Unit.INSTANCE;
    }
}
