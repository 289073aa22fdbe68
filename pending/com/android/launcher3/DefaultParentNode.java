/*
 * Node that hands its default parent to BaseNode, and then rejects a null parent through Kotlin's
 * parameter check.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultParentNode extends BaseNode {
    public DefaultParentNode(ParentNode parentNode) {
        super(parentNode);
        Intrinsics.checkNotNullParameter(parentNode, "defaultParent");
    }
}
