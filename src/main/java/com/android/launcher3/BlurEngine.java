/*
 * Copies the bitmap's pixels into an int array, runs three rounds of a horizontal then a vertical
 * box pass, and writes the result into a new ARGB_8888 bitmap; radius and sampleFactor are copied
 * from the options when the engine is built.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap by the radius. The pixels are averaged over a box of 2 * radius + 1, three
 * passes each way, which comes close to a Gaussian blur.
 */
public abstract class BlurEngine {
    public final BlurOptions options;
    public int radius;
    public float sampleFactor;

    public BlurEngine(BlurOptions options) {
        this.options = options;
        this.radius = options.radius;
        this.sampleFactor = options.sampleFactor;
    }

    public Bitmap blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The horizontal pass writes into scratch, and the vertical pass writes back into pixels,
        // so each round ends with the result in pixels.
        int[] scratch = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, scratch, w, h, true);
            boxBlur(scratch, pixels, w, h, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is clipped rather than padded, so n shrinks: with radius
                // 2 at i = 0, only k = 0..2 count and n = 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha 0 to 255; a signed shift of an opaque pixel
                    // would give a negative alpha.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                // Integer division truncates each channel's mean.
                out[horizontal ? line * w + i : i * w + line] =
                        (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
