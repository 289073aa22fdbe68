package com.android.launcher3;

/** Live settings kept in memory; fields of this type stay out of the JSON that createGson writes. */
public class SettingsHolder {
}
