package com.android.launcher3;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Paints and gradient parameters used to draw shadows. */
public final class ShadowPaints {

    public final Path path = new Path();

    /** Paint for the background; transparent by default. */
    public final Paint backgroundPaint = new Paint();

    public final Paint spotPaint = new Paint();

    /**
     * Paint used to draw the shadows on each of the edges.
     */
    public final Paint edgePaint;

    /** Paint used to draw the shadows on the corners. */
    public final Paint cornerPaint;


    public static final int[] SPOT_COLORS = new int[3];
    public static final float[] SPOT_POSITIONS = {0.0f, .5f, 1f};

    public static final int[] AMBIENT_COLORS = new int[4];
    /**
     * The first two stops both sit at 0, giving a hard edge at the start of the ambient gradient.
     */
    public static final float[] AMBIENT_POSITIONS = {0.0f, 0.0f, .5f, 1f};

    public int spotAlpha;
    public int ambientAlpha;
    public int keyAlpha;


    public ShadowPaints() {
        // Runs before edgePaint and cornerPaint are assigned, so setShadowColor must touch only
        // the spot paint and alpha fields.
        setShadowColor(Color.BLACK);

        backgroundPaint.setColor(Color.TRANSPARENT);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // Copies edgePaint's dither flag and fill style, so both paints start identical.
        cornerPaint = new Paint(edgePaint);
    }

    public final void setShadowColor(int shadowColor) {
        spotAlpha = ColorUtils.getChannel(shadowColor, 68);
        ambientAlpha = ColorUtils.getChannel(shadowColor, 20);
        keyAlpha = ColorUtils.getChannel(shadowColor, 0);
        // spotPaint receives the derived value itself as its colour, not the original shadow
        // colour.
        spotPaint.setColor(spotAlpha);
    }
}
