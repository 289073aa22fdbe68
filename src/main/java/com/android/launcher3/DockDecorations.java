/*
 * Draws a notification badge on an icon and keeps its look in step with user preferences.
 * loadPreferences is called by the constructor and reads badge style, corner placement and size
 * from shared preferences. From these it derives the dot size, the inset and a pre-rendered shadow
 * bitmap, then registers a callback for configuration changes. draw uses that state to anchor the
 * badge at one corner of the given rect, draw the shadow, fill a circle in the opaque badge color
 * and, in text style, add a capped count. Unsupported preference values are logged, removed from
 * storage and replaced by the dot and top-right defaults.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;

public final class DockDecorations {
    /**
     * Flags 3 combine anti-aliasing and bitmap filtering; the one paint serves both the shadow and
     * the circle, with its color set before each.
     */
    public final Paint bitmapPaint = new Paint(3);
    /**
     * Corner code: 1 top-right, 2 top-left, 3 bottom-right, 4 bottom-left, as mapped in
     * loadPreferences.
     */
    public int placement;
    public boolean showCount;
    public int size;
    public final Paint textPaint;
    public final Context context;
    public final int scale;
    public float dotSize;
    public int inset;
    public float radius;
    public Bitmap bitmap;
    public float offset;

    public DockDecorations(Context context, int i) {
        super();
        this.context = context;
        this.scale = i;
        textPaint = new Paint(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Fills the derived fields before the object can be drawn; null means no marker is handed
        // to the reload callback.
        loadPreferences((Marker) null);
    }

    public final void draw(Canvas canvas, int color, BadgeInfo info, Rect rect, float zoom, Point offsetPoint) {
        if (rect == null || offsetPoint == null) {
            Log.e("BadgeRenderer", "Invalid null argument(s) passed in call to draw.");
            return;
        }
        // Forces full alpha so the circle and the derived text color ignore any transparency in
        // the passed color.
        int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        Paint textPaint = this.textPaint;
        WallpaperScope wallpaperScope = ThemeCenter.createWallpaperScope(opaqueColor);
        textPaint.setColor(JavaFlow.getColor(wallpaperScope).intValue());
        canvas.save();
        float anchorX, anchorY;
        // Codes 2 and 4 are left corners and 3 and 4 bottom ones; for placement 1 with rect
        // (0,0,100,100) and dotSize 30 the anchor is (85, 15).
        if (placement == 2 || placement == 4) {
            anchorX = rect.left + this.dotSize / 2f;
        } else {
            anchorX = rect.right - this.dotSize / 2f;
        }
        if (placement == 4 || placement == 3) {
            anchorY = rect.bottom - this.dotSize / 2f;
        } else {
            anchorY = rect.top + this.dotSize / 2f;
        }
        // The shift is capped by inset, so a large offset point moves the badge at most inset
        // pixels right and up.
        canvas.translate(anchorX + Math.min(inset, offsetPoint.x), anchorY - Math.min(inset, offsetPoint.y));
        canvas.scale(zoom, zoom);
        Paint bitmapPaint = this.bitmapPaint;
        bitmapPaint.setColor(-16777216);
        // Drawing at (offset, offset), where offset is minus half the bitmap height, centers the
        // shadow on the translated origin; opaque black makes the bitmap draw at full alpha.
        canvas.drawBitmap(bitmap, offset, offset, bitmapPaint);
        bitmapPaint.setColor(opaqueColor);
        canvas.drawCircle(0f, 0f, radius, bitmapPaint);
        if (showCount && info != null) {
            // Counts above 9 show as 9+, so 12 draws 9+ and 5 draws 5; zero or negative counts
            // draw no text.
            int l = Math.min(info.count, 999);
            if (l > 0) {
                String sNumberString = l > 9 ? "9+" : String.valueOf(l);
                canvas.drawText(sNumberString, 0f, (float) this.size / 2f, this.textPaint);
            }
        }
        // Undoes the translate and scale so later drawing on the same canvas is unaffected.
        canvas.restore();
    }

    public final void loadPreferences(Marker callback) {
        IconScaleSettings settings = App.getSettings();
        SharedPreferences prefs = settings.prefs;
        String style = prefs.getString("pref_icon_badging_style", "dot");
        int i;
        if (Intrinsics.areEqual(style, "dot")) {
            i = 1;
        } else if (Intrinsics.areEqual(style, "text")) {
            i = 2;
        } else {
            Log.e("Prefs", "Notification badge style " + style + " not supported");
            // The unsupported value is removed synchronously with commit, so later reads fall back
            // to the dot default.
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("pref_icon_badging_style");
            editor.commit();
            i = 1;
        }
        showCount = i == 2;
        prefs = settings.prefs;
        String placement = prefs.getString("pref_icon_badging_placement", "top_right");
        switch (placement) {
            case "top_left" -> i = 2;
            case "top_right" -> i = 1;
            case "bottom_left" -> i = 4;
            case "bottom_right" -> i = 3;
            default -> {
                Log.e("Prefs", "Notification badge placement " + placement + " not supported");
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove("pref_icon_badging_placement");
                editor.commit();
                i = 1;
            }
        }
        this.placement = i;
        // Text badges are larger to fit a count: with scale 100 and the size preference at 100,
        // dotSize is 38 for text and 30 for dot, and inset rounds 2.0 to 2.
        float dotRatio = this.showCount ? 0.38f : 0.3f;
        float scale = (float) this.scale;
        this.dotSize = ((float) prefs.getInt("pref_notification_dot_size", 100) / 100f) * (scale * dotRatio);
        dotRatio = ((float) prefs.getInt("pref_notification_dot_size", 100) / 100f) * (scale * 0.02f);
        inset = Math.round(dotRatio);
        int size = Math.round(this.dotSize);
        ShadowRenderer.ShadowBitmapMaker resultBuilder = new ShadowRenderer.ShadowBitmapMaker(0);
        float sizeValue = size;
        float scaledSize = 1.0f * sizeValue;
        // Blur and vertical shadow offset follow the rounded dot size; a size of 30 gives 0.9375
        // and 1.875.
        resultBuilder.blurRadius = scaledSize / 32.0f;
        resultBuilder.shadowOffsetY = scaledSize / 16.0f;
        Bitmap bitmap = resultBuilder.createShadowBitmap(sizeValue / 2.0f, size, size);
        this.bitmap = bitmap;
        this.offset = -bitmap.getHeight() * 0.5f;
        this.radius = resultBuilder.cornerRadius;
        // Each call registers a new callback that carries the rounded size and the marker.
        ConfigObserver.register(this.context, new ReloadCallback(this, size, callback));
    }

    /**
     * Has no members; a value of this type is only passed through to the reload callback.
     */
    public interface Marker {
    }
}
