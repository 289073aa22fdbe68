/*
 * Captures a text view, typeface and style at construction, then applies the typeface with that
 * style to the view when run executes.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceRunnable implements Runnable {
    public final Typeface typeface;
    public final TextView textView;
    public final int style;

    public TypefaceRunnable(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        textView.setTypeface(typeface, style);
    }
}
