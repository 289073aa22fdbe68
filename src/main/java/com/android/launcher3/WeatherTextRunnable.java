/*
 * Shows a temperature string and a weather icon in one of the smartspace view's weather text
 * views. It uses the subtitle view in two-line mode and the title view otherwise. It returns
 * without change if the chosen view is not a DoubleShadowTextView. When AnimationConfig.enabled is
 * set, the icon is wrapped in a ScaledDrawable sized from the text size and tinted with the view's
 * shadow color; otherwise the original drawable is used.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import projekt.launcher.views.smartspace.DoubleShadowTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class WeatherTextRunnable implements Runnable {

    public final SmartspaceView smartspaceView;

    public final String tempString;

    public final Drawable weatherIcon;

    public final Context context;

    public WeatherTextRunnable(SmartspaceView smartspaceView, String tempString, Drawable weatherIcon, Context context) {
        this.smartspaceView = smartspaceView;
        this.tempString = tempString;
        this.weatherIcon = weatherIcon;
        this.context = context;
    }

    @Override
    public final void run() {
        Drawable icon;
        SmartspaceView smartspaceView = this.smartspaceView;
        // These four checks throw before any view is touched if a captured value is null.
        Intrinsics.checkNotNullParameter(smartspaceView, "this$0");
        String tempString = this.tempString;
        Intrinsics.checkNotNullParameter(tempString, "$tempString");
        Drawable weatherIcon = this.weatherIcon;
        Intrinsics.checkNotNullParameter(weatherIcon, "$weatherIcon");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        DoubleShadowTextView doubleShadowTextView = null;
        if (smartspaceView.getTwoLines()) {
            TextView textView = smartspaceView.getSubtitleWeatherText();
            if (textView instanceof DoubleShadowTextView) {
                doubleShadowTextView = (DoubleShadowTextView) textView;
            }
            if (doubleShadowTextView == null) {
                return;
            }
            doubleShadowTextView.setText(tempString);
            icon = weatherIcon;
            if (AnimationConfig.enabled) {
                // The text size in pixels is rounded to the nearest int, so 41.6 becomes 42.
                icon = new ScaledDrawable(weatherIcon, context, MathKt.roundToInt(doubleShadowTextView.getTextSize()), doubleShadowTextView.shadowColor);
            }
        } else {
            DoubleShadowTextView textView2 = smartspaceView.getTitleWeatherText();
            if (textView2 instanceof DoubleShadowTextView) {
                doubleShadowTextView = (DoubleShadowTextView) textView2;
            }
            if (doubleShadowTextView == null) {
                return;
            }
            doubleShadowTextView.setText(tempString);
            icon = weatherIcon;
            if (AnimationConfig.enabled) {
                icon = new ScaledDrawable(weatherIcon, context, MathKt.roundToInt(doubleShadowTextView.getTextSize()), doubleShadowTextView.shadowColor);
            }
        }
        // Only the left slot gets the icon. Passing null for the other three slots clears any
        // drawables there.
        doubleShadowTextView.setCompoundDrawablesWithIntrinsicBounds(icon, (Drawable) null, (Drawable) null, (Drawable) null);
        doubleShadowTextView.setOnClickListener(smartspaceView.getClickListener());
        // The view is made visible last, after its text, icon and click listener are set.
        doubleShadowTextView.setVisibility(View.VISIBLE);
    }
}
