package com.android.launcher3;

/** The blur of the RenderScript scheme. */
public final class RenderScriptBlurEngine extends BlurEngine {
    /**
     * All behaviour comes from BlurEngine; the options pass through unchanged.
     */
    public RenderScriptBlurEngine(BlurOptions options) {
        super(options);
    }
}
