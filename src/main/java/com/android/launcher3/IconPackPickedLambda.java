/*
 * One-argument function that stores the chosen icon pack name in shared Compose state, then passes
 * ICON_PACK_CHOOSER to the callback and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconPackPickedLambda extends Lambda implements Function1 {
    public final Function1<ChooserTarget, Unit> callback;
    public final MutableState<String> selectedPack;

    public IconPackPickedLambda(MutableState defer, Function1 function1) {
        super(1);
        this.callback = function1;
        this.selectedPack = defer;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null name fails here, before the state or the callback is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.selectedPack.setValue(it);
        this.callback.invoke(ChooserTarget.ICON_PACK_CHOOSER);
        return Unit.INSTANCE;
    }
}
