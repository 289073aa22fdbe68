/*
 * Sizes one child during Compose layout. measure reads the current values of the two state
 * holders, scales each by fraction, and pins the child's width to the first and its height to the
 * second. For any dimension without an override, the incoming constraints pass through. The
 * measured Placeable goes to FractionalSizePlacer, which places it when the layout runs its
 * placement step. equals and hashCode use the same three fields, so modifiers built from the same
 * holders and fraction compare equal. The intrinsic-size methods, then, all and foldIn hand off to
 * shared helpers.
 */
package com.android.launcher3;

import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutModifier;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class FractionalSizeModifier extends InspectorValueInfo implements LayoutModifier {
    /**
     * Scale factor applied to both holder values before rounding; it has no effect on a dimension
     * left without an override.
     */
    public final float fraction;
    /**
     * Its scaled value fixes the child's height in measure; when null, the incoming height bounds
     * apply.
     */
    public final StateHolder<Integer> maxSize;
    /**
     * Its scaled value fixes the child's width in measure; when null, the incoming width bounds
     * apply.
     */
    public final StateHolder<Integer> minSize;

    // Not meant to be called; always throws.
    public FractionalSizeModifier() {
        super(null);
        throw null;
    }

    /**
     * Bit 4 of i leaves minSize null and bit 8 leaves maxSize null, whatever holders are passed.
     */
    public FractionalSizeModifier(float fraction2, MutableStateHolder minSize2, MutableStateHolder maxSize2, int i) {
        super(InspectableValues.NO_INSPECTOR_INFO);
        this.fraction = fraction2;
        this.minSize = (i & 4) != 0 ? null : minSize2;
        this.maxSize = (i & 8) != 0 ? null : maxSize2;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierUtils.then(this, modifier);
    }

    /**
     * Each of the four intrinsic-size overrides forwards this modifier and its arguments unchanged
     * to a helper in LayoutModifier$DefaultImpls.
     */
    @Override
    public final int NldheL7YqFPEEneWRlCoZVpmU(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutModifier$DefaultImpls.K1gWKtORjJlXJGxBk(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int ZnW4p2zj7I5(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutModifier$DefaultImpls.pxm9EGsVnzsFCm7Kv95kliI(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int Zz12VfonBuIJZIjzXUtB0(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutModifier$DefaultImpls.bJEzTVCmDSTco3UXDqV(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int bBFM8HUNG9cpV(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return LayoutModifier$DefaultImpls.wBN7jOkH09iPCeTXqAqH2EL4Z9Dhe(this, intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionalSizeModifier)) {
            return false;
        }
        FractionalSizeModifier fractionalSizeModifier = (FractionalSizeModifier) obj;
        // The holders are compared as objects, not by reading their current values, and the
        // fraction is compared by float equality.
        if (!Intrinsics.areEqual((Object) this.minSize, (Object) fractionalSizeModifier.minSize) || !Intrinsics.areEqual((Object) this.maxSize, (Object) fractionalSizeModifier.maxSize) || this.fraction != fractionalSizeModifier.fraction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        StateHolder<Integer> stateHolder = this.minSize;
        int i = 0;
        // A null holder contributes 0 to the hash.
        int hashCode = (stateHolder != null ? stateHolder.hashCode() : 0) * 31;
        StateHolder<Integer> stateHolder2 = this.maxSize;
        if (stateHolder2 != null) {
            i = stateHolder2.hashCode();
        }
        // Combines the fields as (31 * minHash + maxHash) * 31 + the fraction's bits, using the
        // same fields that equals checks.
        return ((hashCode + i) * 31) + Float.floatToIntBits(this.fraction);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, ViewBase viewBase, long j) {
        // Throws before reading any state if the scope is null.
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        float f = this.fraction;
        StateHolder<Integer> stateHolder = this.minSize;
        // A null holder or Integer.MAX_VALUE means no override, and the incoming width bounds are
        // kept.
        int roundToInt = (stateHolder == null || stateHolder.getValue().intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE : MathKt.roundToInt(((float) stateHolder.getValue().intValue()) * f);
        StateHolder<Integer> stateHolder2 = this.maxSize;
        // Height mirrors the width step: for example, fraction 0.5 and a value of 301 give
        // roundToInt(150.5) = 151, so the child's height is constrained to exactly 151.
        int roundToInt2 = (stateHolder2 == null || stateHolder2.getValue().intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE : MathKt.roundToInt(((float) stateHolder2.getValue().intValue()) * f);
        // With no override, the minimum comes from the incoming packed constraints j, and the
        // maximum is taken from j in the same way when the child is measured.
        int minWidth = roundToInt != Integer.MAX_VALUE ? roundToInt : Constraints.getMinWidth(j);
        int minHeight = roundToInt2 != Integer.MAX_VALUE ? roundToInt2 : Constraints.getMinHeight(j);
        // When an override applies, the minimum and the maximum are the same value, so the child
        // is forced to exactly that size.
        Placeable placeable = viewBase.measure(ConstraintsHelper.createConstraints(minWidth, roundToInt == Integer.MAX_VALUE ? Constraints.getMaxWidth(j) : roundToInt, minHeight, roundToInt2 == Integer.MAX_VALUE ? Constraints.getMaxHeight(j) : roundToInt2));
        // The layout takes the child's measured size, with no alignment lines.
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new FractionalSizePlacer(placeable));
    }

    @Override
    public final boolean all(Function1 function1) {
        return Interpolation.all(this, function1);
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Only one element is folded, so operation runs once with the accumulated value and this
        // modifier.
        return operation.invoke(obj, this);
    }
}
