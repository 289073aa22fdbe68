/*
 * Tests a string against each entry of a string-array resource by case-insensitive match, exact
 * match or prefix match. A null string yields false, as does an empty array, and the array is
 * fetched from Resources on every call.
 */
package com.android.launcher3;

import android.content.Context;

public final class ResourceStringMatcher {
    public static boolean containsIgnoreCase(Context context, String str, int resourceId) {
        if(str == null) {
            return false;
        }

        for(String resourceString : context.getResources().getStringArray(resourceId)) {
            if(str.equalsIgnoreCase(resourceString)) {
                return true;
            }
        }

        return false;
    }

    public static boolean contains(Context context, String str, int resourceId) {
        if(str == null) {
            return false;
        }

        for(String resourceString : context.getResources().getStringArray(resourceId)) {
            if(str.equals(resourceString)) {
                return true;
            }
        }

        return false;
    }

    public static boolean startsWithAny(Context context, String str, int resourceId) {
        if(str == null) {
            return false;
        }

        for(String resourceString : context.getResources().getStringArray(resourceId)) {
            // An empty entry in the array matches every non-null string, because any string starts
            // with the empty string.
            if(str.startsWith(resourceString)) {
                return true;
            }
        }

        return false;
    }
}
