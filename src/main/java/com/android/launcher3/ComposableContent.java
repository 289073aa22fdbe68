/*
 * Composable body for a navigation destination. Given the animated scope, the back-stack entry, a
 * composer and an int, it builds the home settings page. It then renders SettingsScreen with that
 * page, a remembered composable lambda that wraps a StateAction over the NavController, the
 * controller itself and the content callback.
 */
package com.android.launcher3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableContent extends Lambda implements Function4 {
    public final NavController state;
    public final Function0<Unit> content;
    public final int flags;

    public ComposableContent(NavController state, Function0<Unit> content, int flags) {
        super(4);
        this.state = state;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        StateAction stateAction;
        AnimatedContentScope screenScope = (AnimatedContentScope) obj;
        NavBackStackEntry routeEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(screenScope, "$this$composable");
        Intrinsics.checkNotNullParameter(routeEntry, "it");
        SettingsPage listItem = HomeCategoriesKt.buildHomePage(composer);
        stateAction = new StateAction(state);
        // flags is shifted left by 9 and masked with 0x1C00, which keeps bits 1 to 3 of flags in
        // bits 10 to 12; for flags 5 this gives 0xA00 masked to 0x800, and OR 0x238 gives 0xA38.
        SettingsScreenKt.SettingsScreen(listItem, (Function3) ComposableLambdaKt.rememberComposableLambda(
            759013168, true, stateAction, composer, 54), state, content,
            composer, (flags << 9 & 0x1C00) | 0x238, 0);
         return Unit.INSTANCE;
        }
}
