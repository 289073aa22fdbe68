package com.android.launcher3;

/** The blur of the OpenGL scheme. */
public final class OpenGlBlurEngine extends BlurEngine {
    public OpenGlBlurEngine(BlurOptions options) {
        super(options);
    }
}
