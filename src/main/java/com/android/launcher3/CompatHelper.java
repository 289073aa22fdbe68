/*
 * Static wrappers that each forward one call to an Android View, EdgeEffect or ContentInfo.Builder
 * API.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EdgeEffect;

public final class CompatHelper {

    public static void clearRenderEffect(View view) {
        // Passing null removes any render effect set on the view.
        view.setRenderEffect(null);
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // Returns the distance the edge effect actually consumed, which can be less than
        // deltaDistance.
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle clipMetadata) {
        builder.setExtras(clipMetadata);
    }
}
