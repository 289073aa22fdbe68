package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The picture of the dragged item that follows the finger over the home screen, drawn in the
 * drag layer above everything else.
 */
public class FolderIconPreview extends View {

    public final Launcher launcher;
    public final Bitmap bitmap;
    /** The part of the picture that stands for the item, in the picture's coordinates. */
    public final Rect bounds;
    private final int registrationX;
    private final int registrationY;

    /** The registration point is where the finger holds the picture. */
    public FolderIconPreview(Launcher launcher, Bitmap bitmap, int registrationX,
            int registrationY) {
        super(launcher);
        this.launcher = launcher;
        this.bitmap = bitmap;
        // The bounds start as the whole picture. The Rect is public, so callers can narrow it in
        // place.
        this.bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.registrationX = registrationX;
        this.registrationY = registrationY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always the bitmap's size, whatever the parent offers.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /** Adds the picture to the drag layer under the finger. */
    public void show(int touchX, int touchY) {
        // The view must not have a parent yet; calling show twice throws IllegalStateException.
        launcher.dragLayer.addView(this, new FrameLayout.LayoutParams(bitmap.getWidth(),
                bitmap.getHeight()));
        move(touchX, touchY);
    }

    public void move(int touchX, int touchY) {
        // This puts the registration point under the finger. For example, touch x 300 with
        // registration x 40 puts the left edge at 260.
        setTranslationX(touchX - registrationX);
        setTranslationY(touchY - registrationY);
    }

    public void remove() {
        // Calling remove before show, or a second time, does nothing.
        if (getParent() != null) {
            launcher.dragLayer.removeView(this);
        }
    }
}
