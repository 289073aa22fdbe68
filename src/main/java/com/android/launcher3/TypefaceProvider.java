package com.android.launcher3;

import android.graphics.Typeface;

/**
 * Loads typefaces for fonts.
 */
public interface TypefaceProvider extends BaseProvider {

    Typeface loadTypeface(FontWeight fontWeight);
}
