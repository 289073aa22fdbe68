/*
 * Builds a new FontRequest from the one it receives, keeping its weight, style, synthesis and
 * variation settings but passing null as the first field. It then resolves that copy through the
 * captured FontResolver and returns the value of the result.
 */
package com.android.launcher3;

import androidx.core.provider.FontRequest;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Lambda;

public final class FontWeightCopyLambda extends Lambda implements Function1 {
    public final FontResolver source;

    public FontWeightCopyLambda(FontResolver source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        FontRequest request = (FontRequest) value;
        KotlinIntrinsics.checkNotNullParameter(request, "it");
        int style = request.style;
        int synthesis = request.synthesis;
        Object variationSettings = request.variationSettings;
        FontWeight fontWeight = request.fontWeight;
        // The weight must be non-null; a null weight fails here, before the copy is built.
        KotlinIntrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        FontRequest copy;
        copy = new FontRequest(null, fontWeight, style, synthesis, variationSettings);
        return source.resolve(copy).getValue();
    }
}
