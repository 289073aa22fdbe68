package com.android.launcher3

/** The coordinates that weather is asked for; equal when both coordinates are equal. */
data class WeatherLocation(val latitude: Double, val longitude: Double)
