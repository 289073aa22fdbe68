/*
 * Singleton that reads a view's attribute source resource map, with null checks on the view passed
 * in and on the map returned.
 */
package com.android.launcher3;

import android.view.View;

import java.util.Map;

public final class ViewAttributeResolver {
    public static final ViewAttributeResolver INSTANCE = new ViewAttributeResolver();
    public final Map<Integer, Integer> getAttributeSourceResourceMap(View view) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        Map attributeSourceResourceMap = ViewAttributeAccess.getAttributeSourceResourceMap(view);
        // A null map fails here instead of reaching callers as a Map.
        KotlinIntrinsics.checkValueNotNull(attributeSourceResourceMap, "view.attributeSourceResourceMap");
        return attributeSourceResourceMap;
    }
}
