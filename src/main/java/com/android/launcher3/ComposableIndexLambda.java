/*
 * Navigation destination content: given the animated scope, back-stack entry, composer and change
 * flags, it reads the integer index argument from the entry and shows the folder detail screen for
 * that index with the nav controller.
 */
package com.android.launcher3;

import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableIndexLambda extends Lambda implements Function4 {
    public final NavController dependency;

    public ComposableIndexLambda(NavController dependency) {
        super(4);
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj,
            Object changedObj) {
        AnimatedContentScope composable = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle arguments = backStackEntry.getArguments();
        Integer index;
        // Without an arguments bundle, index stays null and the checkNotNull call throws; a bundle
        // lacking the key yields 0 from getInt rather than null.
        if (arguments != null) {
            index = arguments.getInt("index");
        } else {
            index = null;
        }
        Intrinsics.checkNotNull(index);
        DrawerTabsScreensKt.folderDetailScreen(index, 64, composer, dependency);
        return Unit.INSTANCE;
    }
}
