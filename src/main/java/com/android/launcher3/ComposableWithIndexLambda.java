/*
 * Navigation composable content that reads the "index" argument from the back stack entry and
 * shows the matching tab detail screen. It passes the index, the constant 64, the Composer and the
 * NavController to DrawerTabsScreensKt.tabDetailScreen, and returns Unit.
 */
package com.android.launcher3;

import android.os.BaseBundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableWithIndexLambda extends Lambda implements Function4 {

    public final NavController view;

    public ComposableWithIndexLambda(NavController contextAwareView) {
        super(4);
        this.view = contextAwareView;
    }

    @Override // com.android.launcher3.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        BaseBundle arguments = navBackStackEntry.getArguments();
        Integer index;
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing index shows tab 0.
            index = arguments.getInt("index");
        } else {
            index = null;
        }
        // Fails here when the entry carries no arguments bundle.
        Intrinsics.checkNotNull(index);
        DrawerTabsScreensKt.tabDetailScreen(index, 64, composer, this.view);
        return Unit.INSTANCE;
    }
}
