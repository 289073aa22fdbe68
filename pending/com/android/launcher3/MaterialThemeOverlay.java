/*
 * Wraps a context in a DialogContext that carries the materialThemeOverlay style read from the
 * view's attributes, then applies the view's own theme attribute on top. The context comes back
 * unchanged when no overlay is set or when it is already a DialogContext with that overlay. Both
 * TypedArrays are recycled before their ids are used.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import projekt.launcher.R;

public final class MaterialThemeOverlay {
    public static final int[] themeAttrs;
    public static final int[] materialThemeOverlayAttrs;

    public static Context wrapWithThemeOverlay(final Context context, final AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(set, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skip wrapping when the context already carries this overlay
        boolean alreadyApplied = context instanceof DialogContext && ((DialogContext) context).themeResId == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            DialogContext themedContext = new DialogContext(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(set, themeAttrs);
            int themeId = themeArray.getResourceId(0, 0);
            // Index 1 is the app R.attr.theme, used only when android:theme resolves to 0.
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            if (themeId == 0) {
                themeId = appThemeId;
            }
            if (themeId != 0) {
                // force true lets the view's theme override values the overlay already set.
                themedContext.getTheme().applyStyle(themeId, true);
            }
            return themedContext;
        }
        return context;
    }

    static {
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
        materialThemeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};
    }
}
