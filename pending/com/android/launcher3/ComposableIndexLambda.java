package com.android.launcher3;

import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Navigation destination content that shows the tab screen for the index passed in the back stack
 * entry's arguments.
 */
public final class ComposableIndexLambda extends Lambda implements Function4 {
    public final ScreenController dependency;

    public ComposableIndexLambda(ScreenController dependency) {
        this.dependency = dependency;
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj,
            Object changedObj) {
        ComposableScope composable = (ComposableScope) scope;
        BackStackEntry backStackEntry = (BackStackEntry) entry;
        Composer composer = (Composer) composerObj;
        StringUtils.checkComposableParameters((Number) changedObj, composable, "$this$composable",
                backStackEntry, "backStackEntry");
        ComposableSingletons.ComposableSingletonsLambda singletons = ComposableSingletons.INSTANCE;
        BaseBundle arguments = backStackEntry.arguments;
        Integer index;
        // Entries without arguments leave index null, and the following check then fails instead
        // of defaulting to a tab.
        if (arguments != null) {
            // A missing "index" key reads as 0, so only absent arguments are rejected.
            index = arguments.getInt("index");
        } else {
            index = null;
        }
        KotlinIntrinsics.checkNotNull(index);
        DrawerTabsScreensKt.tabScreen(index, 64, composer, dependency);
        return Unit.INSTANCE;
    }
}
