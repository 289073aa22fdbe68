/*
 * Wraps a drawable so it reports the same fixed width and height and, when a copy of the drawable
 * can be made, draws a tinted, shifted copy before the original.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * An icon beside a smartspace line: drawn at the text's size, over a copy of itself in the
 * text's shadow colour, one pixel lower.
 */
public final class ScaledDrawable extends DrawableWrapper {
    private final int size;
    private final Drawable shadow;

    public ScaledDrawable(Drawable drawable, Context context, int size, int shadowColor) {
        super(drawable);
        this.size = size;
        Drawable.ConstantState state = drawable.getConstantState();
        // The shadow needs its own mutated copy so that tinting it leaves the wrapped drawable's
        // look unchanged; without a constant state there is no shadow.
        shadow = state != null ? state.newDrawable(context.getResources()).mutate() : null;
        if (shadow != null) {
            shadow.setTint(shadowColor);
            // SRC_IN keeps the copy's alpha shape but replaces its colours with the tint.
            shadow.setTintMode(PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadow != null) {
            shadow.setBounds(getBounds());
            canvas.save();
            canvas.translate(0, 1);
            shadow.draw(canvas);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
