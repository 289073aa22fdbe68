/*
 * Holds a log tag built once, at class load, by prefixing a fixed name through LogTags.
 */
package com.android.launcher3;

public final class BatteryTrackerTag {
    public static final String TAG;

    static {
        String it = LogTags.tagWithPrefix("BatteryChrgTracker");
        KotlinIntrinsics.checkNotNullExpressionValue(it, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = it;
    }
}
