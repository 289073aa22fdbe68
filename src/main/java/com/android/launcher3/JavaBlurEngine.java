package com.android.launcher3;

/** The blur of the Java scheme. */
public final class JavaBlurEngine extends BlurEngine {
    public JavaBlurEngine(BlurOptions options) {
        // This class adds nothing of its own; it only hands the options to BlurEngine.
        super(options);
    }
}
