package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.FrameLayout;

/**
 * The scrim behind the drawer; {@link #progress} is the drawer's progress (0 open, 1 closed). On
 * the home screen it shows a handle whose alpha the states set.
 */
public class ScrimView extends FrameLayout {

    /** The alpha of the handle, 0 to 255. */
    public static final Property<ScrimView, Integer> ALPHA_PROPERTY =
            new Property<ScrimView, Integer>(Integer.class, "handleAlpha") {
                @Override
                public Integer get(ScrimView view) {
                    return view.handleAlpha;
                }

                @Override
                public void set(ScrimView view, Integer alpha) {
                    // The value is stored and pushed to the handle, then the view is invalidated
                    // so the new alpha is drawn.
                    view.handleAlpha = alpha;
                    view.updateHandleAlpha();
                    view.invalidate();
                }
            };

    /**
     * It starts closed (1) with a fully opaque handle.
     */
    public float progress = 1f;
    public int handleAlpha = 255;
    public Drawable handleDrawable;
    /** How far above the drawer's top the scrim's edge begins. */
    public float anchorY;

    public ScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the scrim would never draw itself.
        setWillNotDraw(false);
    }

    public void updateHandleAlpha() {
        // Without a handle the alpha is only stored.
        if (handleDrawable != null) {
            handleDrawable.setAlpha(handleAlpha);
        }
    }

    /** The drawer's range changed: the scrim is drawn again for it. */
    public void notifyScrollChanged() {
        invalidate();
    }
}
