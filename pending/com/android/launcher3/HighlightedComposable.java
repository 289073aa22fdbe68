/*
 * A four-argument composable lambda that checks its scope and route entry parameters, then renders
 * the held content with the given composer.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HighlightedComposable extends Lambda implements Function4 {
    public final Content content;

    public HighlightedComposable(Content content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LambdaScope lambdaScope = (LambdaScope) obj;
        RouteEntry entry = (RouteEntry) obj2;
        Composer composer = (Composer) obj3;
        // The scope and entry are checked against their parameter names before rendering. The
        // fourth argument arrives as a Number and only feeds this check.
        StringUtils.checkParameters((Number) obj4, lambdaScope, "$this$highlightedComposable", entry, "it");
        ComposeDefaults$Companion companion = ComposeDefaults.Companion;
        SettingsSearchKt.renderContent(this.content, composer, 8);
        return Unit.INSTANCE;
    }
}
