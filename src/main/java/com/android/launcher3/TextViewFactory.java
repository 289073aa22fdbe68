/*
 * Function from a Context to a new TextView whose text color comes from the packed color long,
 * converted to an ARGB int by Color.toArgb; each call creates a fresh view.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

public final class TextViewFactory extends Lambda implements Function1 {
    public final long color;

    public TextViewFactory(long color) {
        super(1);
        this.color = color;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        TextView textView = new TextView(context);
        textView.setTextColor(android.graphics.Color.toArgb(this.color));
        return textView;
    }
}
