/*
 * A stateless two-argument function, shared through INSTANCE, that casts its arguments to a
 * Measurable and an int and returns that Measurable's intrinsicWidth for the int.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Measurable;

public final class IntrinsicSizeFunction2 extends Lambda implements Function2 {
    public static final IntrinsicSizeFunction2 INSTANCE = new IntrinsicSizeFunction2();

    public IntrinsicSizeFunction2() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Measurable receiver = (Measurable) o;
        int i = ((Number) o1).intValue();
        // A null receiver throws here, before intrinsicWidth is reached.
        Intrinsics.checkNotNullParameter(receiver, "$this$intrinsicSize");
        return receiver.intrinsicWidth(i);
    }
}
