package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Composable body taking scope, entry, composer and change bits. It renders the backup screen for
 * the view captured at construction.
 */
public final class BackupScreenLambda extends Lambda implements Function4 {
    public final ContextAwareView view;

    public BackupScreenLambda(ContextAwareView contextAwareView) {
        super(4);
        this.view = contextAwareView;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changed) {
        Context2 entry = (Context2) entryObject;
        Composer composer = (Composer) composerObject;
        // The casts above throw ClassCastException if the caller passes other types.
        StringUtils.checkComposableArgs((Number) changed, (BackStackEntry) scopeObject, "$this$composable", entry, "it");
        ComposableSingletonsLambda lambda = ComposableSingletons.lambda;
        BackupScreenKt.BackupScreen(this.view, composer, 8);
        return Unit.INSTANCE;
    }
}
