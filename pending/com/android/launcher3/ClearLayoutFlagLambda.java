/*
 * A stateless one-argument function shared through INSTANCE. It takes a LayoutNode, calls
 * mXxS5AKKczAa3eiyQs1egpWy0vxwD(false) on it only when wvnQ9jd2ALgoNj8ioyiRn() is true, and
 * returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ClearLayoutFlagLambda extends Lambda implements Function1 {

    public static final ClearLayoutFlagLambda  INSTANCE = new ClearLayoutFlagLambda();

    public ClearLayoutFlagLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        // The cast above runs first, so an argument of the wrong type fails there, before this
        // null check.
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        if (layoutNode.wvnQ9jd2ALgoNj8ioyiRn()) {
            layoutNode.mXxS5AKKczAa3eiyQs1egpWy0vxwD(false);
        }
        return Unit.INSTANCE;
    }
}
