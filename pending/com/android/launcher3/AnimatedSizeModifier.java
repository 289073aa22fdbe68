/*
 * Layout modifier that measures its child, keeps animation state for the child's packed
 * width-and-height size in snapshot state, and reports a layout size read from that animation. On
 * the first measure it builds that state from the measured size. On later measures, a size that
 * differs from the animation's end value records the current start value and launches an
 * AnimateSizeAction on the given coroutine scope. The child is placed at the origin through
 * PlaceLayoutAction.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class AnimatedSizeModifier extends LayoutModifier {
    public final AnimationSpec<PackedIntPair> animSpec;
    public final MutableStateHolder sizeState;
    public final CoroutineScope scope;
    public Function2<? super PackedIntPair, ? super PackedIntPair, Unit> sizeTransform;

    public AnimatedSizeModifier(AnimationSpec animSpec, CoroutineScope scope) {
        super();
        this.animSpec = animSpec;
        this.scope = scope;
        // Starts empty, so the first measure pass builds the animation state instead of animating.
        this.sizeState = SnapshotStateKt.mutableStateOf(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, ViewBase measurable, long constraints) {
        AnimData data1;
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Placeable p = measurable.measure(constraints);
        long size = ArrayUtils.pack(p.width, p.height);
        MutableState sizeState = this.sizeState;
        AnimData animData = (AnimatedSizeModifier.AnimData) sizeState.getValue();
        if (animData != null) {
            Animation<PackedIntPair, AnimationVector> anim = animData.anim;
            // Comparing with the end value, not the start value, means a size that is already the
            // target does not relaunch the action on every measure.
            if (!PackedIntPair.areEqual(size, anim.getEndValue().v1)) {
                long target2 = anim.getStartValue().v1;
                // Stores the size currently reported, so the action launched next knows where it
                // starts.
                animData.startSize = target2;
                AnimateSizeAction animateSizeAction = new AnimateSizeAction(animData, size, this, null);
                ActionFactory.launch(this.scope, null, 0, animateSizeAction, 3);
            }
            data1 = animData;
        } else {
            // On the first pass the animation begins at the measured size, so the first layout
            // matches the child without animating.
            data1 = new AnimData(new Animation<>(new PackedIntPair(size), VectorConverters.packedIntPairConverter, new PackedIntPair(ArrayUtils.pack(1, 1))), size);
        }
        // Written on every pass so the next measure finds the AnimData built or updated here.
        sizeState.setValue(data1);
        // The layout size comes from the animation's start value, not the child's measured size;
        // for example, a child measured at 200x100 while the start value holds 100x50 is laid out
        // in a 100x50 slot.
        long target3 = data1.anim.getStartValue().v1;
        // The upper 32 bits of the packed size hold the width.
        return measureScope.layout((int)(target3 >> 32), PackedIntPair.getHeight(target3), Alignments.DEFAULT, new PlaceLayoutAction(p));
    }


    /**
     * Pairs the size animation with the size it started from; equality and hashing use both
     * fields, comparing startSize as a packed value.
     */
    public static final class AnimData {
        public final Animation<PackedIntPair, AnimationVector> anim;
        public long startSize;

        public AnimData() {
            throw null;
        }

        public AnimData(Animation animation, long initialSize) {
            this.anim = animation;
            this.startSize = initialSize;
        }

        @Override
        public final String toString() {
            return "AnimData(anim=" + this.anim + ", startSize=" + PackedIntPair.formatPacked(this.startSize) + ")";
        }

        @Override
        public final int hashCode() {
            return this.anim.hashCode() * 31 + Long.hashCode(this.startSize);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnimData)) {
                return false;
            }
            AnimData animData = (AnimData) o;
            if (!Intrinsics.areEqual(this.anim, animData.anim)) {
                return false;
            }
            if (!PackedIntPair.areEqual(this.startSize, animData.startSize)) {
                return false;
            }
            return true;
        }
    }
}
