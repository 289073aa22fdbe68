package com.android.launcher3;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds route arguments for a scored settings node, with a breadcrumb path made from the page
 * list.
 */
public final class BreadcrumbFormatter extends Lambda implements Function1 {
    public final SettingsPage breadcrumb;

    public BreadcrumbFormatter(SettingsPage settingsPage) {
        super(1);
        this.breadcrumb = settingsPage;
    }

    @Override
    public final Object invoke(Object o) {
        ScoredItem scoredItem = (ScoredItem) o;
        Intrinsics.checkNotNullParameter(scoredItem, "<name for destructuring parameter 0>");
        String str = (String) scoredItem.text;
        Routes.Node node = (Routes.Node) scoredItem.node;
        // Only labeled nodes supply their own label; all others use the page title.
        String label = node instanceof Routes.Node.Labeled ? ((Routes.Node.Labeled) node).label : this.breadcrumb.title;
        String route = node.getRoute();
        // Falls back to the route when no breadcrumb path can be built
        String path = node.getRoute();
        List pages = this.breadcrumb.pages;
        // Non-null text narrows the page list before joining.
        if (str != null) {
            pages = CollectionSlicer.sliceFrom((Collection) pages, str);
        }
        // Layout direction 0 is left-to-right; any other value joins the pages reversed with " <
        // ".
        int layoutDirection = Resources.getSystem().getConfiguration().getLayoutDirection();
        if (layoutDirection == 0) {
            String joinToString$default = CollectionSlicer.joinToString$default((Iterable) pages, " > ", null, null, null, 62);
            // An empty join, such as from no pages, keeps the route as the path.
            if (joinToString$default.length() != 0) {
                path = joinToString$default;
            }
        } else {
            String joinToString$default = CollectionSlicer.joinToString$default(new ReversedListView<>(pages), " < ", null, null, null, 62);
            if (joinToString$default.length() != 0) {
                path = joinToString$default;
            }
        }
        return new RouteArgs(label, route, path, HighlightKeys.keyOf(node));
    }
}
