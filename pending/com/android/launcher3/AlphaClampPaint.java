/*
 * Paint subclass that clamps alpha to the 0–255 range before applying it and ignores text locale
 * changes; constructors taking a PorterDuff mode install it as the transfer mode, and the
 * two-argument one also turns on antialiasing.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaClampPaint extends android.graphics.Paint {
    public AlphaClampPaint() { }
    public AlphaClampPaint(int s) { super(s); }
    public AlphaClampPaint(PorterDuff.Mode mode) { setXfermode(new PorterDuffXfermode(mode)); }
    public AlphaClampPaint(PorterDuff.Mode mode, int i) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30 the clamped value is shifted into the top byte of the color, keeping the
        // RGB bits; e.g. alpha 300 on color 0x80112233 gives 0xFF112233.
        if (Build.VERSION.SDK_INT < 30) {
            // Write the clamped alpha straight into the color
            int color = getColor();
            PointF point = PointUtils.TMP_POINT;
            setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 0xFFFFFF));
        } else {
            PointF point = PointUtils.TMP_POINT;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) { }
}
