/*
 * Static helpers that each forward to one platform call: setting a link URI on a content builder,
 * reading an edge effect's distance, registering a receive-content listener for MIME types, and
 * drawing glyphs on a canvas. No state is kept.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EdgeEffect;

public final class ViewApiHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static void setReceiveContentListener(View view, String[] strArr, android.view.OnReceiveContentListener onReceiveContentListener) {
        view.setOnReceiveContentListener(strArr, onReceiveContentListener);
    }

    public static void drawGlyphs(
            Canvas canvas,
            int[] glyphIds,
            int glyphIdOffset,
            float[] positions,
            int positionOffset,
            int glyphCount,
            Font font,
            Paint paint
    ) {
        // The canvas reads glyphCount ids starting at glyphIdOffset and one x,y pair per glyph
        // starting at positionOffset.
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
