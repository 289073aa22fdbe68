package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HighlightedComposableLambda extends Lambda implements Function4 {
    public final ScreenContent content;

    public HighlightedComposableLambda(ScreenContent content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope highlightedComposable = (ComposableScope) obj;
        Context2 it = (Context2) obj2;
        Composer composer = (Composer) obj3;

        ParameterChecks.checkNotNullParameter((Number) obj4, highlightedComposable, "$this$highlightedComposable", it, "it");

        ComposableSingletons$MainKt composableSingletons$MainKt = ComposableSingletons.lambda;
        IconographySectionModel iconographySectionModel = IconographySectionProvider.buildIconographySection(composer);

        // The 520 and 10 are passed through to SettingsScreen unchanged.
        SettingsScreenKt.SettingsScreen(iconographySectionModel, null, this.content, null, composer, 520, 10);

        return Unit.INSTANCE;
    }
}
