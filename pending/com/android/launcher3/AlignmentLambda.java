/*
 * Records a vertical alignment for Compose inspection: when invoked with an InspectorInfo, it adds
 * the stored alignment under "align" and the unbounded flag under "unbounded" to its properties,
 * then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlignmentLambda extends Lambda implements Function1 {
    public final Alignment.Vertical alignment;
    public final boolean unbounded;

    public AlignmentLambda(BiasAlignment.Vertical vertical) {
        super(1);
        this.alignment = vertical;
        // The constructor always sets unbounded to false, so instances built here always report it
        // as false.
        this.unbounded = false;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        KotlinIntrinsics.checkNotNullParameter(inspectorInfo, "$this$$receiver");
        inspectorInfo.properties.add(this.alignment, "align");
        inspectorInfo.properties.add(this.unbounded, "unbounded");
        return Unit.INSTANCE;
    }
}
