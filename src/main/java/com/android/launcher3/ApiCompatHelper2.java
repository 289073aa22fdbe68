/*
 * Static helpers that each forward exactly one Android framework call, taking the target object as
 * the first argument. Nothing is checked or changed on the way, so each helper behaves exactly
 * like the framework method it calls, including on null targets or invalid indexes.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.transition.Transition;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ThemedSpinnerAdapter;

public final class ApiCompatHelper2 {
    /**
     * Returns the framework's predefined scroll-left action constant rather than building a new
     * action.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getScrollLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static void setDropDownViewTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        adapter.setDropDownViewTheme(theme);
    }

    /**
     * Reads the top inset of the layer at the given index; the index must be a valid layer
     * position in the drawable.
     */
    public static int getLayerInsetTop(LayerDrawable layerDrawable, int index) {
        return layerDrawable.getLayerInsetTop(index);
    }

    /**
     * Returns the builder the framework hands back, so calls can be chained.
     */
    public static StaticLayout.Builder setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        return builder.setAlignment(alignment);
    }

    public static void setExitTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }

    public static void setScrollIndicators(View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    /**
     * Arguments pass through in the same order: position, scroll offsets, then size.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setHyphenationFrequency(TextView textView, int frequency) {
        textView.setHyphenationFrequency(frequency);
    }

    public static Icon createWithBitmap(Bitmap bitmap) {
        return Icon.createWithBitmap(bitmap);
    }

    /**
     * Unlike setAlignment, this helper drops the builder that setIncludePad returns, so it cannot
     * be chained.
     */
    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int type) {
        popupWindow.setWindowLayoutType(type);
    }
}
