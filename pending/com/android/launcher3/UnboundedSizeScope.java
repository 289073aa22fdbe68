/*
 * A SizeScope whose size modifiers append a new modifier to the receiver chain. The height and
 * width modifiers each get one of two snapshot-state dimensions that both start at
 * Integer.MAX_VALUE. The animation modifier wraps the given spec.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public final class UnboundedSizeScope implements SizeScope {
    /**
     * Every height modifier created by this scope shares this same state object, so an update to
     * it is seen by all of them.
     */
    public final MutableStateHolder minDimension = SnapshotStateKt.mutableStateOf(Integer.MAX_VALUE);
    public final MutableStateHolder maxDimension = SnapshotStateKt.mutableStateOf(Integer.MAX_VALUE);

    //
    // SizeScope
    //

    @Override
    public final Modifier animateSize(Modifier modifier, AnimationSpec<FrameTime> animationSpec) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        SizeDefaults.Companion companion = SizeDefaults.Companion;
        // Appended after the receiver's existing elements rather than replacing them.
        return modifier.then(new AnimationSpecModifier(animationSpec));
    }

    @Override
    public final Modifier height(Modifier modifier, float unbounded) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        SizeDefaults.Companion companion = SizeDefaults.Companion;
        return modifier.then(new SizeModifier(unbounded, minDimension, null, 8));
    }

    @Override
    public final Modifier width(Modifier modifier, float unbounded) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        SizeDefaults.Companion companion = SizeDefaults.Companion;
        // Width modifiers get only maxDimension and pass null for the min slot, which mirrors
        // height above.
        return modifier.then(new SizeModifier(unbounded, null, maxDimension, 4));
    }
}
