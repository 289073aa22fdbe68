package com.android.launcher3;

/** What the device allows of the launcher's settings. */
public final class DeviceFlags {

    /**
     * This class holds only constants; the private constructor keeps it from being instantiated.
     */
    private DeviceFlags() {
    }

    /**
     * Icon shapes (the shape override and the shape drawn behind icons) need adaptive icons,
     * which come with Android 8.
     */
    public static final boolean SHAPE_OPTIONS_LOCKED = !AnimationConfig.SDK_AT_LEAST_26;
}
