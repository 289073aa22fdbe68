package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** Told the outcome of a weather request: the temperature's text and the condition's icon. */
public interface WeatherListener {
    /**
     * The temperature arrives already as display text.
     */
    void onSuccess(String temperature, Drawable icon);

    /**
     * The request gave no weather.
     */
    void onError();
}
