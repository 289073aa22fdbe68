/*
 * Drag preview built from a view's background drawable. createDragBitmap renders the background,
 * scaled to the device icon size, into a square bitmap with shadowPadding margins. computeOffset
 * writes into outPosition the drag-layer position that centers a bitmap over the background, plus
 * the extra offset, and returns the background's on-screen width relative to the icon size. Both
 * methods read deviceProfile.iconSizePx and the background padding rect.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.views.BaseDragLayer;

public final class ViewDragPreview extends DragPreview {
    public final Point offset;

    public ViewDragPreview(View view, Point offset) {
        super(view);
        this.offset = offset;
    }

    @Override  // com.android.launcher3.DragPreview
    public final float computeOffset(Bitmap bitmap, int[] outPosition) {
        View view = this.view;
        ApplicationContext appContext = ApplicationContext.getInstance(view.getContext());
        int width = DragPreview.getBackgroundPadding(view.getBackground()).width();
        BaseDragLayer dragLayer = appContext.dragLayer;
        // The array is zeroed so the drag layer maps the view's own origin. The call returns the
        // view's scale relative to the drag layer.
        outPosition[0] = 0;
        outPosition[1] = 0;
        float scale = dragLayer.getDescendantCoordRelativeToSelf(view, outPosition, false);
        int left = view.getPaddingStart();
        // In right-to-left layouts the background's left edge is mirrored from the view's end.
        if(DimenUtils.isRtl(view.getResources())) {
            left = view.getWidth() - width - left;
        }
        int x = outPosition[0];
        // The bitmap is centered horizontally on the scaled background. For example, width 100,
        // scale 1, bitmap 120, left 10 and no offset give -10 + 10 = 0 added to the view's x.
        outPosition[0] = Math.round(((((float)width)) * scale - ((float)bitmap.getWidth())) / 2.0f + ((float)left) * scale + this.offset.x) + x;
        int y = outPosition[1];
        outPosition[1] = Math.round(((scale * ((float)view.getHeight()) - ((float)bitmap.getHeight())) / 2.0f + this.offset.y)) + y;
        // For example, a background width of 96 at scale 1 with a 48 px icon returns 2.
        return (((float)width)) * scale / appContext.deviceProfile.iconSizePx;
    }

    @Override  // com.android.launcher3.DragPreview
    public final Bitmap createDragBitmap() {
        View view = this.view;
        Drawable background = view.getBackground();
        Rect bounds = DragPreview.getBackgroundPadding(background);
        int iconSize = ApplicationContext.getInstance(view.getContext()).deviceProfile.iconSizePx;
        int padding = this.shadowPadding;
        Bitmap bitmap = Bitmap.createBitmap(iconSize + padding, iconSize + padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Half the padding, using integer division, is placed on the top and left so the shadow
        // margin is split around the icon.
        canvas.translate(((float)(padding / 2)), ((float)(padding / 2)));
        float size = (float)iconSize;
        // The background bounds are stretched to exactly iconSize in each direction. The following
        // translate is then applied in the background's own units.
        canvas.scale(size / ((float)bounds.width()), size / ((float)bounds.height()), 0.0f, 0.0f);
        canvas.translate(((float)bounds.left), ((float)bounds.top));
        background.draw(canvas);
        return bitmap;
    }
}
