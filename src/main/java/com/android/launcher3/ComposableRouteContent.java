/*
 * Four-argument composable route body. It checks the animated scope and back-stack entry for null,
 * then draws the drawer tabs screen with the captured NavController; nothing else is read from the
 * entry.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableRouteContent extends Lambda implements Function4 {
    public final NavController content;
    
    public ComposableRouteContent(final NavController content) {
        super(4);
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AnimatedContentScope navBackStackScope = (AnimatedContentScope)o;
        final NavBackStackEntry context2 = (NavBackStackEntry)o2;
        final Composer composer = (Composer)o3;
        ((Number)o4).intValue();
        Intrinsics.checkNotNullParameter(navBackStackScope, "$this$composable");
        Intrinsics.checkNotNullParameter(context2, "it");
        // Only the NavController and composer are forwarded, and the constant 8 is passed as the
        // changed argument whatever the incoming value was.
        DrawerTabsScreensKt.tabsScreen(this.content, composer, 8);
        return Unit.INSTANCE;
    }
}
