/*
 * Mutable holder for one weather reading, tied to a fixed source value and index, with current
 * conditions, temperature range, wind, pressure, icon code, units and an optional forecast list.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class WeatherState {
    public final WeatherValue source;
    public final int index;

    public boolean isCached = false;

    public float temperature = 0.0f;
    public boolean hasForecast;

    public WeatherValue condition;
    public WeatherValue description;
    public boolean isDay;

    public WeatherValue highTemp;
    public WeatherValue lowTemp;
    public WeatherValue windSpeed;
    public WeatherValue pressure;

    public int cloudiness;
    public boolean isRainy;

    public int iconCode;
    public boolean isMetric;

    public ArrayList<WeatherValue> forecastList;

    /**
     * Only source, index and isCached are set here; every other field keeps its Java default (0,
     * false or null) until assigned.
     */
    public WeatherState(WeatherValue source, int index, boolean isCached) {
        this.source = source;
        this.index = index;
        this.isCached = isCached;
    }
}
