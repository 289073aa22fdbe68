/*
 * Change handler for a hex color text field. It cuts the input to six characters, keeps only the
 * characters found in its digit list, and stores the result in hexState. Only when exactly six
 * digits remain does it parse them into a color that takes its alpha from the `alpha` field, and
 * pass that color to the callback.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HexColorInputLambda extends Lambda implements Function1 {
    public final Function1<ColorValue, Unit> callback;
    public final long alpha;
    public final MutableState<String> hexState;

    public HexColorInputLambda(Function1<? super ColorValue, Unit> callback, long alpha, MutableState<String> hexState) {
        super(1);
        this.callback = (Function1<ColorValue, Unit>) callback;
        this.alpha = alpha;
        this.hexState = hexState;
    }

    @Override
    public final Object invoke(Object obj) {
        String newValue = (String) obj;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Cutting comes before filtering. Example: "12-345678" is cut to "12-345" and filtered to
        // "12345", which leaves five digits, so the callback is not called.
        String substring = StringsKt.take(newValue, 6);
        // Keep only hex digit characters
        StringBuilder sb = new StringBuilder();
        int length = substring.length();
        for (int i = 0; i < length; i++) {
            char c = substring.charAt(i);
            // The ignore-case flag is false, so lowercase a to f are dropped.
            if (StringsKt.contains("1234567890ABCDEF", c, false)) {
                sb.append(c);
            }
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "filterTo(StringBuilder(), predicate).toString()");
        MutableState<String> deferred = this.hexState;
        deferred.setValue(hex);
        // The length is read back from the state, so the check sees the value just stored.
        if (deferred.getValue().length() == 6) {
            String value = deferred.getValue();
            CharsKt.checkRadix(16);
            // Six hex digits go up to FFFFFF, which fits in an int, so parseInt cannot overflow
            // here.
            long parsed = ColorValue.fromArgb(Integer.parseInt(value, 16));
            float alphaValue = ColorValue.getAlpha(this.alpha);
            ColorValue colorValue = new ColorValue(ColorValue.copy(parsed, alphaValue, 0.0F, 0.0F, 0.0F, 14));
            this.callback.invoke(colorValue);
        }
        return Unit.INSTANCE;
    }
}
