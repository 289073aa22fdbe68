/*
 * Handles edits to an alpha text field. It stores the typed text in shared state, parses it as a
 * number on a 0 to 255 scale, and reports the fixed base colour with that alpha to the callback.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class AlphaChangeLambda extends Lambda implements Function1 {
    public final Function1<ColorValue, Unit> onChange;
    public final long color;
    public final MutableState<String> alphaText;

    public AlphaChangeLambda(Function1<? super ColorValue, Unit> onChange, long color, MutableState<String> alphaText) {
        super(1);
        this.onChange = (Function1<ColorValue, Unit>) onChange;
        this.color = color;
        this.alphaText = alphaText;
    }

    @Override
    public final Object invoke(Object value) {
        String newValue = (String) value;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // The text is stored before any validation, so the field keeps what was typed even when it
        // is not a number.
        this.alphaText.setValue(newValue);
        // Blank or non-numeric input only updates the text; parseFloat would throw on it.
        if (!StringsKt.isBlank((String) this.alphaText.getValue())) {
            long baseColor = this.color;
            float component;
            try {
                // For example, "128" gives 128 / 255, which is about 0.502.
                component = Float.parseFloat(this.alphaText.getValue()) / 255.0f;
            } catch (NumberFormatException e) {
                // Text such as "12a" leaves the colour unreported, and onChange is not called.
                return Unit.INSTANCE;
            }
            // mask 14 keeps the colour's red, green and blue and takes the typed alpha
            long newColor = ColorValue.copy(baseColor, component, 0.0f, 0.0f, 0.0f, 14);
            this.onChange.invoke(new ColorValue(newColor));
        }
        return Unit.INSTANCE;
    }
}
