/*
 * Turns weather data into display values. Temperatures in Kelvin are formatted in the unit chosen
 * in the app settings, and condition codes are mapped to drawables. Both functions read Android
 * resources through the given context.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

import projekt.launcher.App;
import projekt.launcher.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class WeatherKt {

    /**
     * @param t Temperature in Kelvin.
     */
    public static String formatTemperature(Context context, double t) {
        Intrinsics.checkNotNullParameter(context, "context");
        String ts = "";
        // Settings ordinal 0 is Kelvin, 1 is Celsius and 2 is Fahrenheit; any other ordinal
        // throws.
        switch (EnumUnboxingUtility.ordinal(App.getSettings().getTemperatureUnit())) {
            case 0:
                String string = context.getString(R.string.weather_degrees_kelvin);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.weather_degrees_kelvin)");
                // The single-element array is passed as the varargs of String.format.
                ts = String.format(string, Arrays.copyOf(new Object[]{
                        Integer.valueOf((int) Math.floor(t))
                }, 1));
                break;
            case 1:
                String string2 = context.getString(R.string.weather_degrees_celsius);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri….weather_degrees_celsius)");
                ts = String.format(string2, Arrays.copyOf(new Object[]{
                        Integer.valueOf((int) Math.floor(t - 273.15))
                }, 1));
                break;
            case 2:
                String string3 = context.getString(R.string.weather_degrees_fahrenheit);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026ather_degrees_fahrenheit)");
                ts = String.format(string3,
                        Arrays.copyOf(new Object[]{
                                Integer.valueOf((int) Math.floor(((t - 273.15) * 1.8d) + 32.0d))
                        }, 1));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(ts, "format(format, *args)");
        return ts;
    }

    public static Drawable getConditionIcon(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(i, "condition");
        // A condition of 0 throws a NullPointerException.
        if (i == 0) {
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(
                context,
                switch (i - 1) {
                    case 1 -> R.drawable.ic_weather_clear;
                    case 2 -> R.drawable.ic_weather_cloudy;
                    case 3 -> R.drawable.ic_weather_fog;
                    case 4 -> R.drawable.ic_weather_hazy;
                    case 5 -> R.drawable.ic_weather_icy;
                    case 6 -> R.drawable.ic_weather_rainy;
                    case 7 -> R.drawable.ic_weather_snowy;
                    case 8 -> R.drawable.ic_weather_stormy;
                    case 9 -> R.drawable.ic_weather_windy;
                    default -> R.drawable.ic_weather_unknown;
                }
        );
        // Throws if the drawable resource could not be loaded.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
