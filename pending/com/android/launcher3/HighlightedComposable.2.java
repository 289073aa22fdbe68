/*
 * Four-argument function object that, when invoked, casts its arguments to a HighlightScope, a
 * RouteEntry, a UiComposer and a Number, checks them, then shows a page built from the UiComposer
 * with the PageHost given at construction, returning UnitResult.INSTANCE.
 */
package com.android.launcher3;

public final class HighlightedComposable extends ArityLambda implements QuadFunction {
    public final PageHost composer;

    public HighlightedComposable(PageHost pageHost) {
        super(4);
        this.composer = pageHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        HighlightScope scope = (HighlightScope) obj;
        RouteEntry entry = (RouteEntry) obj2;
        UiComposer uiComposer = (UiComposer) obj3;
        ArgumentChecks.checkLambdaArguments((Number) obj4, scope, "$this$highlightedComposable", entry, "it");
        ComposeDefaults$Companion companion = ComposeDefaults.COMPANION;
        PageScreen.show(PageFactory.create(uiComposer), null, this.composer, null, uiComposer, 520, 10);
        return UnitResult.INSTANCE;
    }
}
