package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * An app's icon with its label below, as the home screen, the dock and the drawer show it. An
 * app that is still being installed is drawn grey, with its progress in a ring.
 */
public class BubbleTextView extends TextView {

    /** The icon shown above the label. */
    public Drawable icon;
    /** A press of the stylus button long-presses the icon. */
    private final StylusButtonTouchHandler stylusHandler =
            new StylusButtonTouchHandler(new ViewLongClickAction(this), this);

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stylusHandler.onTouchEvent(event)) {
            cancelLongPress();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the item's icon and title and keeps the item as the view's tag. */
    public void applyFromItemInfo(ItemInfoWithIcon info) {
        int iconSize = LauncherAppState.getInstance(getContext()).iconCache.iconSize;
        int progress = -1;
        if (info instanceof PromiseAppInfo) {
            progress = ((PromiseAppInfo) info).level;
        } else if (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi()) {
            progress = ((ShortcutInfo) info).getInstallProgress();
        }
        Bitmap bitmap = progress < 0 ? info.iconBitmap : drawPromise(info.iconBitmap, progress);
        icon = new BitmapDrawable(getResources(), bitmap);
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setContentDescription(progress < 0 ? info.title
                : getContext().getString(R.string.app_installing_title, info.title, progress));
        setTag(info);
    }

    /** The icon in grey, with the part of a ring that the install progress fills. */
    private static Bitmap drawPromise(Bitmap source, int progress) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(grey));
        paint.setAlpha(160);
        canvas.drawBitmap(source, 0, 0, paint);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        float stroke = source.getWidth() / 12f;
        ring.setStrokeWidth(stroke);
        ring.setColor(0xFF1E88E5);
        RectF bounds = new RectF(stroke, stroke, source.getWidth() - stroke,
                source.getHeight() - stroke);
        canvas.drawArc(bounds, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false,
                ring);
        return bitmap;
    }
}
