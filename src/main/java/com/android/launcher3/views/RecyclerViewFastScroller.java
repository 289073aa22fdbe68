/*
 * Draws a thumb rectangle at the right edge that shows where a RecyclerView's content is scrolled
 * vertically. The list's scroll range, extent and offset, scaled to the list's height, set the
 * thumb's position and length. This view's alpha sets the paint's alpha, and each alpha change
 * redraws the list.
 */
package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

/** The thumb at the list's right side that shows where the list is scrolled to. */
public class RecyclerViewFastScroller extends View {

    public final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RecyclerView list;
    private final int thumbWidth;

    public RecyclerViewFastScroller(Context context, RecyclerView list) {
        super(context);
        this.list = list;
        thumbWidth = getResources().getDimensionPixelSize(R.dimen.all_apps_fast_scroll_thumb_width);
        mThumbPaint.setColor(getResources().getColor(R.color.all_apps_fast_scroll_thumb, null));
    }

    @Override
    public void draw(Canvas canvas) {
        int range = list.computeVerticalScrollRange();
        int extent = list.computeVerticalScrollExtent();
        // Draw nothing when the content fits (the range is no larger than the extent) or the thumb
        // is fully transparent.
        if (range <= extent || getAlpha() == 0f) {
            return;
        }
        // Offset and extent are scaled to the height by the same ratio: range 2000, extent 500,
        // offset 1000 and height 500 give top 250 and length 125.
        float top = (float) list.computeVerticalScrollOffset() / range * list.getHeight();
        float height = (float) extent / range * list.getHeight();
        // The 0 to 1 alpha becomes the paint's 0 to 255; 0.5 gives 128.
        mThumbPaint.setAlpha(Math.round(255 * getAlpha()));
        canvas.drawRect(list.getWidth() - thumbWidth, top, list.getWidth(), top + height,
                mThumbPaint);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Invalidates the list so the next frame draws with the new alpha.
        list.invalidate();
    }
}
