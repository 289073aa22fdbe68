/*
 * Scales the drawable so it covers the padded view area, as center-crop does, but leaves it pinned
 * to the top-left because both alignment factors are zero. Both setFrame and setImageBitmap
 * recompute the matrix, and the layoutDone flag blocks any computation before the first frame is
 * set.
 */
package projekt.launcher.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.android.launcher3.BaseImageView;

public class OffsetImageView extends BaseImageView {
    public final Matrix imageMatrix = new Matrix();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean layoutDone;

    public OffsetImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || !layoutDone) return;

        int intrinsic_w = drawable.getIntrinsicWidth();
        int intrinsic_h = drawable.getIntrinsicHeight();
        int view_w = getWidth() - getPaddingLeft() - getPaddingRight();
        int view_h = getHeight() - getPaddingTop() - getPaddingBottom();
        final float scale;
        float offsetX = 0f;
        float offsetY = 0f;
        // Compares aspect ratios by cross-multiplying instead of dividing. For a 200x100 drawable
        // in a 100x100 area, 20000 > 10000, so the image is wider: scale = 100/100 = 1 and offsetX
        // = 100 - 200 = -100, which the zero factor then cancels.
        if (intrinsic_w * view_h > view_w * intrinsic_h) {
            scale = (float) view_h / (float) intrinsic_h;
            offsetX = view_w - (intrinsic_w * scale);
        } else {
            scale = (float) view_w / (float) intrinsic_w;
            offsetY = view_h - (intrinsic_h * scale);
        }

        // alignment factors; 0 keeps the image anchored at the top-left
        final float aligmentOffsetX = 0f;
        final float aligmentOffsetY = 0f;
        imageMatrix.reset();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(aligmentOffsetX * offsetX, aligmentOffsetY * offsetY);

        // The matrix is applied later on the main looper, not during this call.
        mainHandler.post(() -> super.setImageMatrix(imageMatrix));
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Must be set before updateMatrix, or the guard there would return early on the first
        // layout.
        layoutDone = true;
        updateMatrix();
        return changed;
    }

    @Override
    public final void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateMatrix();
    }

}
