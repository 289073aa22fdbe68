/*
 * Handler for a search result that navigates to its route, adding a highlight query parameter when
 * the result carries a highlight key.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class RouteNavigator extends Lambda implements Function1 {
    public final NavController navigator;

    public RouteNavigator(NavController navController) {
        super(1);
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        Intrinsics.checkNotNullParameter(searchResultItem, "it");
        String str = searchResultItem.route;
        Intrinsics.checkNotNullParameter(str, "route");
        String str2 = searchResultItem.highlightKey;
        // Route "settings" with key "wifi" becomes "settings?highlight=wifi"; a null, empty or
        // whitespace-only key leaves the route unchanged.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            str = str + "?highlight=" + str2;
        }
        this.navigator.navigate(str);
        return Unit.INSTANCE;
    }
}
