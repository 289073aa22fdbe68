/*
 * Navigation destination body for the backup screen, created with the NavController it renders
 * against. Each invocation receives the animated content scope, the back stack entry, the composer
 * and the changed flags. It checks the first two for null and calls BackupScreen with the stored
 * controller.
 */
package com.android.launcher3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackupScreenLambda extends Lambda implements Function4 {
    public final NavController view;

    public BackupScreenLambda(NavController contextAwareView) {
        super(4);
        this.view = contextAwareView;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter((AnimatedContentScope) scopeObject, "$this$composable");
        // The entry is only null-checked; nothing from it reaches BackupScreen.
        Intrinsics.checkNotNullParameter(entry, "it");
        // A fixed 8 is passed instead of the received flags.
        BackupScreenKt.BackupScreen(this.view, composer, 8);
        return Unit.INSTANCE;
    }
}
