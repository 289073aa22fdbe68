/*
 * Holds a mutable static authority string and a content Uri with path integration that is built
 * once when the class loads.
 */
package com.android.launcher3;

import android.net.Uri;

public final class SesameUris {
    public static String authority;
    public static final Uri integrationUri = new Uri.Builder()
            .scheme("content")
            .authority("ninja.sesame.app.provider.config")
            .path("integration")
            .build();
}
