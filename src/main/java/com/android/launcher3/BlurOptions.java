package com.android.launcher3;

import android.content.Context;

/** How a bitmap is blurred: by which engine (scheme), mode, radius and scale-down factor. */
public final class BlurOptions {
    public final Context context;
    /** 1001 RenderScript, 1002 OpenGL, 1003 native, 1004 Java. */
    public int scheme;
    /** 0 box, 1 Gaussian, 2 stack. */
    public int mode;
    /**
     * BlurEngine copies radius and sampleFactor when it is made; later changes here don't reach
     * it.
     */
    public int radius;
    public float sampleFactor;

    public BlurOptions(Context context) {
        this.context = context;
    }
}
