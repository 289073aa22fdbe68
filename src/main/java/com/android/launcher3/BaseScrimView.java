package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * The drawer's scrim: a sheet of the scrim colour whose top follows the drawer up from the
 * bottom of the screen.
 */
public class BaseScrimView extends ScrimView
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Launcher launcher;
    public int scrimColor;
    public int backgroundColor;
    /** The scrim's own alpha, 0 to 255. */
    public int sheetAlpha = 255;
    /** The drawer's progress as the scrim last drew it (0 open, 1 closed). */
    public float springLoadShrinkFactor = 1f;
    /** Where the blurred drawer starts to fade in (closed), and where it is fully shown (open). */
    public float dimmingAlpha = 1f;
    public float blurEndAlpha = 0f;
    /** The top of the scrim's sheet. */
    public float insets;
    /** The drop targets' height, under which the drawer's blur starts. */
    public float dropTargetSize;
    /** In a transposed layout the dock sits at the side: no rounded sheet. */
    public boolean isCompact;
    public boolean isBlurEnabled;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        isCompact = launcher.deviceProfile.isTransposed();
        dropTargetSize = launcher.deviceProfile.dropTargetSize;
        isBlurEnabled = AnimationConfig.shouldBlurDrawer(context);
    }

    /** The scrim follows the drawer's progress. */
    public void updateScrimProgress() {
        springLoadShrinkFactor = progress;
        // At progress 0 the sheet starts at the view's top, at 1 at its bottom. At 0.25 on a 2000
        // px view it starts at 500.
        insets = progress * getHeight();
    }

    public void onApplyInsets(Rect insets) {
    }

    /** The alpha the sheet is drawn with for the alpha asked. */
    public int getScrimAlpha(int alpha) {
        // The alpha is returned unchanged here, so the sheet draws with sheetAlpha as it is.
        return alpha;
    }

    public void drawScrim(Canvas canvas) {
        paint.setColor(scrimColor);
        paint.setAlpha(getScrimAlpha(sheetAlpha));
        // Only the part below insets is covered; above it nothing is drawn.
        canvas.drawRect(0, insets, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is read at every draw, so the sheet follows the drawer as long as the view is
        // invalidated.
        updateScrimProgress();
        drawScrim(canvas);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
