package com.android.launcher3;

import android.os.BaseBundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableWithIndexLambda extends Lambda implements Function4 {

    public final ContextAwareView view;

    public ComposableWithIndexLambda(ContextAwareView contextAwareView) {
        super(4);
        this.view = contextAwareView;
    }

    @Override // com.android.launcher3.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        BackStackEntry navBackStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        LambdaChecks.checkArguments((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        TabDetailRouteCompanion companion = TabDetailRoute.Companion;
        BaseBundle arguments = navBackStackEntry.arguments;
        Integer index;
        // Bundle.getInt yields 0 for a missing key. So index is null only when the entry has no
        // arguments, and then the check throws.
        if (arguments != null) {
            index = arguments.getInt("index");
        } else {
            index = null;
        }
        Sync.checkNotNull(index);
        DrawerTabsScreensKt.tabDetailScreen(index, 64, composer, this.view);
        return Unit.INSTANCE;
    }
}
