/*
 * Interface for reporting a load error and returning loaded weather data.
 */
package com.android.launcher3;

public interface WeatherLoadListener {
    void onError();

    WeatherData getData();

    interface WeatherData {}
}
