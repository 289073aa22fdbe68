/*
 * Turns a pair of an optional extra crumb and a settings row into a search result item that opens
 * the captured page, labelled with the row title and showing a breadcrumb path built from the
 * page's crumbs.
 */
package com.android.launcher3;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BreadcrumbFormatter extends Lambda implements Function1 {
    public final SettingsPage breadcrumb;

    public BreadcrumbFormatter(SettingsPage settingsPage) {
        super(1);
        this.breadcrumb = settingsPage;
    }

    @Override
    public final Object invoke(Object o) {
        Pair scoredItem = (Pair) o;
        // A null pair throws here, before any field is read.
        Intrinsics.checkNotNullParameter(scoredItem, "<name for destructuring parameter 0>");
        String str = (String) scoredItem.getFirst();
        SettingsItem.Preference node = (SettingsItem.Preference) scoredItem.getSecond();
        // Every row has its own title.
        String label = node.getTitle();
        // The result opens the page that holds the row.
        String route = this.breadcrumb.route;
        // Falls back to the route when no breadcrumb path can be built
        String path = this.breadcrumb.route;
        List pages = this.breadcrumb.breadcrumbs;
        // A non-null first element is appended as the last crumb; plus returns a new list, so the
        // page's own list is left unchanged.
        if (str != null) {
            pages = CollectionsKt.plus((Collection) pages, str);
        }
        // Direction comes from the system configuration: 0 is left-to-right, and any other value
        // is treated as right-to-left.
        int layoutDirection = Resources.getSystem().getConfiguration().getLayoutDirection();
        if (layoutDirection == 0) {
            // A limit of -1 means no truncation; for example, crumbs Display and Advanced plus
            // Font give Display > Advanced > Font.
            String joinToString$default = CollectionsKt.joinToString((Iterable) pages, " > ", "", "", -1, "...", null);
            if (joinToString$default.length() != 0) {
                path = joinToString$default;
            }
        } else {
            // The same crumbs reversed read Font < Advanced < Display; an empty list joins to an
            // empty string, which keeps the route.
            String joinToString$default = CollectionsKt.joinToString(CollectionsKt.asReversed(pages), " < ", "", "", -1, "...", null);
            if (joinToString$default.length() != 0) {
                path = joinToString$default;
            }
        }
        return new SearchResultItem(route, label, path, node.getKey());
    }
}
