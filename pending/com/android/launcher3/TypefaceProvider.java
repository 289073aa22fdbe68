/*
 * Declares a provider that returns an Android Typeface for a requested FontWeight.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Loads typefaces for fonts.
 */
public interface TypefaceProvider extends BaseProvider {

    Typeface loadTypeface(FontWeight fontWeight);
}
