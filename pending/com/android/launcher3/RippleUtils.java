/*
 * Builds ripple drawables and checks ripple color inputs. RippleFactory forwards to
 * createRippleDrawable, which clips a ripple to an inset white oval and colors it from the theme's
 * colorControlHighlight. validateRippleColor replaces a null color with transparent and warns on
 * some API levels, and hasEnabledActiveState tests a state set for enabled plus an active state.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import projekt.launcher.R;

public final class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE;

    public static final String TAG;

    public static final class RippleFactory {

        public static Drawable createRipple(Context context, int i) {
            return RippleUtils.createRippleDrawable(context, i);
        }
    }

    /**
     * i is the inset in pixels on every side, so the oval shrinks by 2 * i in each dimension; for
     * example 48 by 48 bounds with i = 4 give a 40 by 40 oval.
     */
    private static Drawable createRippleDrawable(Context context, int i) {
        ColorStateList color;

        GradientDrawable gradientDrawable = new GradientDrawable();
        // -1 is opaque white and shape 1 is GradientDrawable.OVAL; the drawable serves as the
        // ripple mask, where its opaque area bounds the ripple.
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(1);
        ColorStateList attr = null;
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, i, i, i, i);
        ColorStateList valueOf = ColorStateList.valueOf(0);
        TypedValue resolveAttribute = ThemeUtils.resolveAttribute(context, R.attr.colorControlHighlight);
        // A nonzero resource id means the attribute points at a color resource, read as a
        // ColorStateList; a zero id means data holds the color itself. If the attribute is
        // unresolved, the transparent fallback is used.
        if (resolveAttribute != null) {
            if (resolveAttribute.resourceId != 0) {
                ColorStateList colorStateList = SystemServices.getColorStateList(context, resolveAttribute.resourceId);
                attr = colorStateList;
            } else {
                ColorStateList colorStateListOf = ColorStateList.valueOf(resolveAttribute.data);
                attr = colorStateListOf;
            }
        }

        if (attr != null) {
            color = attr;
        } else {
            color = valueOf;
        }
        // Content is null and the inset oval is the mask, so nothing is drawn at rest and the
        // ripple is clipped to the oval.
        return new RippleDrawable(color, null, insetDrawable);
    }

    static {
        int[] enabled_pressed_state = new int[2];
        enabled_pressed_state[0]=16842910;
        enabled_pressed_state[1]=16842919;
        ENABLED_PRESSED_STATE = enabled_pressed_state;

        TAG = RippleUtils.class.getSimpleName();

    }

    public static ColorStateList validateRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On API 22 through 27 it only logs when the default color is fully transparent but
            // the ENABLED_PRESSED_STATE color is not; the list is returned unchanged either way.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                int i = Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        ColorStateList valueOf = ColorStateList.valueOf(0);
        return valueOf;
    }

    // True when the states hold enabled together with focused, pressed or hovered.
    public static boolean hasEnabledActiveState(int[] iArr) {
        int length = iArr.length;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        int i = 0;
        // Order does not matter and an empty array gives false; for example {state_pressed,
        // state_enabled} sets z3 on the first entry and z2 on the second, giving true, while
        // {state_enabled} alone gives false.
        while (i < length) {
            int i2 = iArr[i];
            i++;
            if (i2 == android.R.attr.state_enabled) {
                z2 = true;
            } else if (i2 != android.R.attr.state_focused && i2 != android.R.attr.state_pressed && i2 != android.R.attr.state_hovered) {
            } else {
                z3 = true;
            }
        }
        if (z2 && z3) {
            z = true;
        }

        return z;
    }
}
