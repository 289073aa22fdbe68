/*
 * Singleton helper that rejects a null view, applies a default state resource to it, and then sets
 * whether the view shows its default focus highlight.
 */
package com.android.launcher3;

public final class ViewStateHelper {
    public static final com.android.launcher3.ViewStateHelper INSTANCE =
            new com.android.launcher3.ViewStateHelper();

    public final void apply(
            final android.view.View view, final int defaultStateResourceId,
            final boolean enableKeyboardNavigationHighlight) {
        com.android.launcher3.RuntimeChecks.checkNotNullParameter(view, "view");
        com.android.launcher3.ViewStateApi.setState(
                view, defaultStateResourceId);
        com.android.launcher3.FocusHighlightApi.setDefaultFocusHighlightEnabled(
                view, enableKeyboardNavigationHighlight);
    }
}
