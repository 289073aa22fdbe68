/*
 * Resolves fonts to one fixed Typeface whatever the weight, and rejects null in both the
 * constructor and the lookup.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceFont implements TypefaceResolver {

    public final Typeface typeface;

    public TypefaceFont(Typeface typeface) {
        KotlinIntrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    @Override
    public final Typeface typefaceFor(FontWeight fontWeight) {
        KotlinIntrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        // The weight is checked for null but otherwise ignored.
        return this.typeface;
    }
}
