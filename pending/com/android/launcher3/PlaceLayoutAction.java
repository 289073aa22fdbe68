/*
 * Placement block that puts the captured placeable at offset (0, 0) in the layout scope and
 * returns Unit; AnimatedSizeModifier.measure passes it to layout, so the child sits at the
 * top-left of the reported size.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class PlaceLayoutAction extends Lambda implements Function1 {
    public final Placeable val$placeable;

    public PlaceLayoutAction(Placeable placeable) {
        super(1);
        this.val$placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Placeable.PlacementScope.place(layout, this.val$placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
