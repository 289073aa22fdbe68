package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Composable body taking a scope, a route entry, a composer and a change-flags number; it builds
 * the home page list and hands it to the settings screen.
 */
public final class ComposableContent extends Lambda implements Function4 {
    public final ScreenState state;
    public final Function0<Unit> content;
    public final int flags;

    public ComposableContent(ScreenState state, Function0<Unit> content, int flags) {
        super(4);
        this.state = state;
        this.content = content;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        StateAction stateAction;
        ScreenScope screenScope = (ScreenScope) obj;
        RouteEntry routeEntry = (RouteEntry) obj2;
        Composer composer = (Composer) obj3;
        StringUtils.validateComposable((Number) obj4, screenScope,
            "$this$composable", routeEntry, "it");
        ListItem listItem = HomeCategoriesKt.buildHomePage(composer);
        stateAction = new StateAction(state);
        SettingsScreenKt.SettingsScreen(listItem, ActionFactory.create(
            composer, 759013168, stateAction), state, content,
            composer, (flags << 9 & 0x1C00) | 0x238, 0);
         return Unit.INSTANCE;
        }
}
