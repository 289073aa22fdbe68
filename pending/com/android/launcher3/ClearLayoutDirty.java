/*
 * Shared one-argument function object that clears the dirty flag of a layout element passed to it;
 * callers can reuse INSTANCE because it holds no state.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutElement;
import kotlin.Unit;

public final class ClearLayoutDirty extends Lambda implements Function1 {
    public static final ClearLayoutDirty INSTANCE = new ClearLayoutDirty();

    public ClearLayoutDirty() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutElement layoutNode = (LayoutElement)object;
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        // Checking first skips the setter when the element is already clean.
        if (layoutNode.isDirty()) {
            layoutNode.setDirty(false);
        }
        return Unit.INSTANCE;
    }

}
