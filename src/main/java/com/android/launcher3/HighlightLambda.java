/*
 * A stateless four-argument composable lambda, shared through INSTANCE, that only checks its
 * animated-content scope and back-stack entry and emits nothing.
 */
package com.android.launcher3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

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
        AnimatedContentScope lambdaScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lambdaScope, "$this$$receiver");
        Intrinsics.checkNotNullParameter(entry, "it");
        return Unit.INSTANCE;
    }
}
