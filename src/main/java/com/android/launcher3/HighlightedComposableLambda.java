/*
 * Composable content for a navigation destination. It checks that the scope and back stack entry
 * are not null, builds the iconography settings page with the composer, and renders SettingsScreen
 * with the stored NavController.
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

public final class HighlightedComposableLambda extends Lambda implements Function4 {
    public final NavController content;

    public HighlightedComposableLambda(NavController content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope highlightedComposable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;

        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(highlightedComposable, "$this$highlightedComposable");
        Intrinsics.checkNotNullParameter(it, "it");

        // The page model is built again on every call of this lambda.
        SettingsPage iconographySectionModel = IconographySectionProvider.buildIconographySection(composer);

        SettingsScreenKt.SettingsScreen(iconographySectionModel, null, this.content, null, composer, 520, 10);

        return Unit.INSTANCE;
    }
}
