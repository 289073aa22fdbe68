package com.android.launcher3;

import android.os.Build;

/*
  HuaweiWeatherPackages — package names of the Huawei weather app and its widget.
 */
public final class HuaweiWeatherPackages {
    public static final String[] WEATHER_PACKAGES = {
        "com.huawei.android.totemweather",
        "com.huawei.android.totemweatherwidget"
    };

    static {
        // Class initialisation fails unless the manufacturer is "huawei".
        StringUtil.requireEquals(Build.MANUFACTURER, "huawei");
    }
}
