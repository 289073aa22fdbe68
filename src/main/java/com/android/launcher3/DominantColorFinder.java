/*
 * Estimates a bitmap's dominant color by sampling pixels on a grid, building a hue histogram
 * weighted by saturation times value, then, among samples of the heaviest hue, choosing the color
 * whose saturation/value bucket accumulates most weight. Returns opaque black when no sampled
 * pixel qualifies.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;

public final class DominantColorFinder {

    public static int findDominantColor(Bitmap bitmap, int maxSamples) {
        // On API 26 and later, bitmaps whose config equals AdaptiveIconClipper.getConfig() are
        // first copied to ARGB_8888 before pixels are read.
        if (AnimationConfig.SDK_AT_LEAST_26 && bitmap.getConfig() == AdaptiveIconClipper.getConfig()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // maxSamples must be positive or this division throws; e.g. 100x100 with 20 samples gives
        // sqrt(500)=22, visiting 5x5=25 pixels, of which at most 20 are kept.
        int step = (int) Math.sqrt((height * width) / maxSamples);
        if (step < 1) {
            step = 1;
        }
        float[] hsv = new float[3];
        float[] hueWeights = new float[360];
        int[] samples = new int[maxSamples];
        float maxHueWeight = -1.0f;
        int dominantHue = -1;
        int sampleCount = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                // Only pixels with alpha of at least 128 count; their alpha is then forced to
                // full.
                if ((pixel >> 24 & 0xff) >= 128) {
                    int opaqueColor = (-16777216) | pixel;
                    Color.colorToHSV(opaqueColor, hsv);
                    int hue = (int) hsv[0];
                    if (hue >= 0 && hue < 360) {
                        // Samples stop being stored once the array is full, but hue weights keep
                        // accumulating for every qualifying pixel.
                        if (sampleCount < maxSamples) {
                            samples[sampleCount] = opaqueColor;
                            sampleCount++;
                        }
                        hueWeights[hue] = hueWeights[hue] + (hsv[1] * hsv[2]);
                        // The strict comparison keeps the earlier hue on ties.
                        if (hueWeights[hue] > maxHueWeight) {
                            dominantHue = hue;
                            maxHueWeight = hueWeights[hue];
                        }
                    }
                }
            }
        }
        // Among samples of the dominant hue, pick the color whose saturation/value bucket weighs most
        SparseArray sparseArray = new SparseArray();
        int bestColor = -16777216;
        float bestWeight = -1.0f;
        for (int index = 0; index < sampleCount; index++) {
            int color = samples[index];
            Color.colorToHSV(color, hsv);
            if (((int) hsv[0]) == dominantHue) {
                // Bucket key is value*10000 plus saturation*100; e.g. s=0.5, v=0.8 gives
                // 8000+50=8050.
                int saturationKey = (int) (hsv[1] * 100.0f);
                int valueKey = (int) (hsv[2] * 10000.0f);
                float weight = hsv[1] * hsv[2];
                Float previous = (Float) sparseArray.get(valueKey + saturationKey);
                if (previous != null) {
                    weight += previous.floatValue();
                }
                sparseArray.put(valueKey + saturationKey, Float.valueOf(weight));
                // The running bucket total is compared, so the returned color is the one whose
                // addition first pushed its bucket above the best.
                if (weight > bestWeight) {
                    bestWeight = weight;
                    bestColor = color;
                }
            }
        }
        return bestColor;
    }
}
