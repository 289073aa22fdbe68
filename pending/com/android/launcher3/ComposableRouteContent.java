package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Navigation destination lambda that composes the tabs screen for the back stack entry.
 */
public final class ComposableRouteContent extends Lambda implements Function4 {
    public final RouteNavigator content;
    
    public ComposableRouteContent(final RouteNavigator content) {
        this.content = content;
        super(4);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final NavBackStackScope navBackStackScope = (NavBackStackScope)o;
        final Context2 context2 = (Context2)o2;
        final Composer composer = (Composer)o3;
        // Checks the scope and entry for null; the fourth argument is the composer change bitmask.
        ComposeShims.checkArguments((Number)o4, navBackStackScope, "$this$composable", context2, "it");
        final ComposableSingletons.Lambdas singletons = ComposableSingletons.INSTANCE;
        // The value 8 is passed as the change bitmask for the navigator argument.
        DrawerTabsScreensKt.tabsScreen(this.content, composer, 8);
        return Unit.INSTANCE;
    }
}
