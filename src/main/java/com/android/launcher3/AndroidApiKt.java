/*
 * Static wrappers that each forward one platform API call and return exactly what the wrapped
 * method returns.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;
import android.view.View;

import com.android.launcher3.dragndrop.AddItemActivity;

public final class AndroidApiKt {
    public static Character.UnicodeScript getUnicodeScript(int codePoint) {
        return Character.UnicodeScript.of(codePoint);
    }

    public static float getCornerRadius(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadius();
    }

    public static String localeListToString(LocaleList list) {
        return list.toString();
    }

    /**
     * The index is passed through unchecked, so the immutable index itself decides what happens
     * with an out-of-range value.
     */
    public static AlphabeticIndex.Bucket getBucket(AlphabeticIndex.ImmutableIndex immutableIndex, int index) {
        return immutableIndex.getBucket(index);
    }

    /**
     * No local state object is passed, so drop handlers receive only the clip data and the shadow.
     */
    public static void startDragAndDrop(View view, ClipData data, AddItemActivity.ShadowBuilder shadowBuilder) {
        // 256 is View.DRAG_FLAG_GLOBAL
        view.startDragAndDrop(data, shadowBuilder, null, 256);
    }
}
