/*
 * Immutable value for one search result: a route and a title, which are both required, plus
 * breadcrumbs and a highlight key, which are optional. Equality, hash code and text form are all
 * built from the same four fields.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem {
    public final String breadcrumbs;
    public final String highlightKey;
    public final String route;
    public final String title;

    /**
     * route and title are checked and throw when null; breadcrumbs and highlightKey may be null.
     */
    public SearchResultItem(String route, String title, String breadcrumbs, String highlightKey) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(title, "title");
        this.route = route;
        this.title = title;
        this.breadcrumbs = breadcrumbs;
        this.highlightKey = highlightKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        // areEqual treats two nulls as equal, so the nullable fields compare without throwing.
        if (!Intrinsics.areEqual(this.route, searchResultItem.route) || !Intrinsics.areEqual(this.title, searchResultItem.title) || !Intrinsics.areEqual(this.breadcrumbs, searchResultItem.breadcrumbs) || !Intrinsics.areEqual(this.highlightKey, searchResultItem.highlightKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((route*31 + title)*31 + breadcrumbs)*31 + highlightKey, with a null field
        // counting as 0. Example: for hashes route 1, title 2, breadcrumbs null and highlightKey
        // 3, the steps give 33*31 = 1023, then 1023*31 = 31713, then 31713 + 3 = 31716.
        int combineHash = (this.route.hashCode() * 31 + this.title.hashCode()) * 31;
        String str = this.breadcrumbs;
        int combineHash2 = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.highlightKey;
        int highlightHash = 0;
        if (str2 != null) {
            highlightHash = str2.hashCode();
        }
        return combineHash2 + highlightHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultItem(route=");
        sb.append(this.route);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", breadcrumbs=");
        sb.append(this.breadcrumbs);
        sb.append(", highlightKey=");
        sb.append(this.highlightKey);
        sb.append(')');
        return sb.toString();
    }
}
