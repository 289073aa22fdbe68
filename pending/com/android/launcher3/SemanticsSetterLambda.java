/*
 * Semantics block that stores the captured SemanticsState on the receiver through
 * SemanticsProperties.stateProperty.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class SemanticsSetterLambda extends Lambda implements Function1 {
    public final SemanticsState $semanticsState;

    public SemanticsSetterLambda(SemanticsState semanticsState) {
        super(1);
        this.$semanticsState = semanticsState;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        KProperty<Object>[] properties = SemanticsProperties.properties;
        SemanticsState semanticsState = this.$semanticsState;
        // Throws if the captured state is null, before anything is written to the receiver.
        Intrinsics.checkNotNullParameter(semanticsState, "<set-?>");
        // Entry 15 of the properties array is the KProperty passed to the setter; changing the
        // index hands the state to a different property descriptor.
        KProperty<Object> property = SemanticsProperties.properties[15];
        SemanticsProperties.stateProperty.set(semantics, property, semanticsState);

        return Unit.INSTANCE;
    }
}
