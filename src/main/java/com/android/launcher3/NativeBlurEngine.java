package com.android.launcher3;

/** The blur of the native scheme. */
public final class NativeBlurEngine extends BlurEngine {
    public NativeBlurEngine(BlurOptions options) {
        super(options);
    }
}
