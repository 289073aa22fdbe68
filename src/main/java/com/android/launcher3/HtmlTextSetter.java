/*
 * Sets a TextView's text by parsing the captured HTML string when invoked.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HtmlTextSetter extends Lambda implements Function1 {
    public final String html;

    public HtmlTextSetter(String str) {
        super(1);
        this.html = str;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "it");
        // API 24 and later use HtmlCompat with flags 63; older versions use the single-argument
        // Html.fromHtml.
        textView.setText(Build.VERSION.SDK_INT >= 24
                ? HtmlCompat.fromHtml(html, 63)
                : Html.fromHtml(html));
        return Unit.INSTANCE;
    }
}
