package com.android.launcher3;

/** A source of the smartspace's weather ({@code OwmWeatherProvider}). */
public interface WeatherProvider {
}
