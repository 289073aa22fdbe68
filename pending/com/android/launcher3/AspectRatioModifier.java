/*
 * Sizes a single child to a fixed aspect ratio, here 1.0, so the child comes out square. measure
 * asks the four ratio helpers for a candidate size in a fixed order, first accepting only
 * candidates that pass the constraint check and then any nonzero one, and gives the child fixed
 * constraints of the first hit or the original constraints if none hits. Intrinsic queries derive
 * one dimension from the other unless the given one is unbounded. The child is placed at the
 * origin by AspectRatioPlacement, and equality and hashing use aspectRatio and matchHeightFirst.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.DensityKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class AspectRatioModifier extends InspectableValue implements MeasurePolicy {
    /**
     * Stays 1.0, so each helper's derived value equals its source bound: a max width of 200 rounds
     * to 200 and yields the pair (200, 200).
     */
    public final float aspectRatio = 1.0f;
    /**
     * Chooses whether height-based candidates are tried before width-based ones in measure.
     */
    public final boolean matchHeightFirst;

    public AspectRatioModifier(boolean matchHeightFirst) {
        super(InspectableValueKt.NoInfo);
        this.matchHeightFirst = matchHeightFirst;
    }

    /**
     * Returns 0 to mean no candidate, and callers test for 0 rather than for a flag.
     */
    public final long maxWidthRatioSize(long constraints, boolean ensureSatisfied) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        // An unbounded max width cannot give a finite size, so it yields no candidate.
        if (maxWidth == Integer.MAX_VALUE) {
            return 0;
        }
        int roundToInt = FloatRounding.roundToInt(maxWidth * aspectRatio);
        // Rounding to zero or below means no usable size, and 0 doubles as the no-candidate value.
        if (roundToInt <= 0) {
            return 0;
        }
        long size = CollectionUtils.pack(roundToInt, maxWidth);
        // With ensureSatisfied false the size is returned without the check, which is how
        // measure's second pass accepts sizes that break the constraints.
        if (!ensureSatisfied || FloatMath.isSatisfied(constraints, size)) {
            return size;
        }
        return 0;
    }

    /**
     * Min bounds are not checked for Integer.MAX_VALUE, unlike the max variants, and a min height
     * of 0 divides to 0 and gives no candidate.
     */
    public final long minHeightRatioSize(long constraints, boolean ensureSatisfied) {
        int minHeight = Constraints.getMinHeight(constraints);
        int roundToInt = FloatRounding.roundToInt(minHeight / aspectRatio);
        if (roundToInt <= 0) {
            return 0;
        }
        // Packs the source bound first and the derived value second, the reverse of the width
        // helpers.
        long size = CollectionUtils.pack(minHeight, roundToInt);
        if (!ensureSatisfied || FloatMath.isSatisfied(constraints, size)) {
            return size;
        }
        return 0;
    }

    public final long minWidthRatioSize(long constraints, boolean ensureSatisfied) {
        int minWidth = Constraints.getMinWidth(constraints);

        // Example: minWidth 48 gives 48 * 1.0 = 48, so the pair is (48, 48), and a minWidth of 0
        // rounds to 0 and is rejected below.
        int roundToInt = FloatRounding.roundToInt(minWidth * aspectRatio);
        if (roundToInt <= 0) {
            return 0;
        }
        long size = CollectionUtils.pack(roundToInt, minWidth);
        if (!ensureSatisfied || FloatMath.isSatisfied(constraints, size)) {
            return size;
        }
        return 0;
    }

    public final long maxHeightRatioSize(long constraints, boolean ensureSatisfied) {
        int maxHeight = Constraints.getMaxHeight(constraints);
        // Same unbounded guard as maxWidthRatioSize, needed because dividing Integer.MAX_VALUE
        // would give a huge size.
        if (maxHeight == Integer.MAX_VALUE) {
            return 0;
        }
        int roundToInt = FloatRounding.roundToInt(maxHeight / aspectRatio);
        if (roundToInt <= 0) {
            return 0;
        }
        long size = CollectionUtils.pack(maxHeight, roundToInt);
        if (!ensureSatisfied || FloatMath.isSatisfied(constraints, size)) {
            return size;
        }
        return 0;
    }

    @Override
    public final MeasureResult measure(DensityScope measureScope, LongKeyedProvider measurable, long constraints) {
        // Holds the packed candidate, with 0 meaning none found so far.
        long fixedScale;
        // Kotlin null check on the receiver scope, which throws if it is null.
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");

        // Try each candidate size in order, first satisfying the constraints, then without that check
        if (matchHeightFirst) {
            // With matchHeightFirst, max height is tried before max width, and min height
            // before min width. The whole sequence runs twice: first only accepting sizes that
            // satisfy the constraints, then accepting any nonzero one.
            fixedScale = maxHeightRatioSize(constraints, true);
            if (PackedIntPair.isEqual(fixedScale, 0L)) {
                fixedScale = maxWidthRatioSize(constraints, true);
                if (PackedIntPair.isEqual(fixedScale, 0L)) {
                    fixedScale = minHeightRatioSize(constraints, true);
                    if (PackedIntPair.isEqual(fixedScale, 0L)) {
                        fixedScale = minWidthRatioSize(constraints, true);
                        if (PackedIntPair.isEqual(fixedScale, 0L)) {
                            fixedScale = maxHeightRatioSize(constraints, false);
                            if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                fixedScale = maxWidthRatioSize(constraints, false);
                                if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                    fixedScale = minHeightRatioSize(constraints, false);
                                    if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                        fixedScale = minWidthRatioSize(constraints, false);
                                        if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                            fixedScale = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without matchHeightFirst the order flips to width before height within each pass;
            // the two passes are unchanged.
            fixedScale = maxWidthRatioSize(constraints, true);
            if (PackedIntPair.isEqual(fixedScale, 0L)) {
                fixedScale = maxHeightRatioSize(constraints, true);
                if (PackedIntPair.isEqual(fixedScale, 0L)) {
                    fixedScale = minWidthRatioSize(constraints, true);
                    if (PackedIntPair.isEqual(fixedScale, 0L)) {
                        fixedScale = minHeightRatioSize(constraints, true);
                        if (PackedIntPair.isEqual(fixedScale, 0L)) {
                            fixedScale = maxWidthRatioSize(constraints, false);
                            if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                fixedScale = maxHeightRatioSize(constraints, false);
                                if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                    fixedScale = minWidthRatioSize(constraints, false);
                                    if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                        fixedScale = minHeightRatioSize(constraints, false);
                                        if (PackedIntPair.isEqual(fixedScale, 0L)) {
                                            // After all eight tries fail, 0 makes the child
                                            // measure with the caller's own constraints. Example:
                                            // max width and max height both unbounded with min
                                            // width and height 0 makes every helper return 0.
                                            fixedScale = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fixed constraints force the child to exactly the chosen size: the high 32 bits go to the
        // first argument and getSecond to the second.
        Placeable placeable = measurable.measure(PackedIntPair.isEqual(fixedScale, 0L) ? constraints : Constraints.Companion.fixed((int) (fixedScale >> 32),
                        PackedIntPair.getSecond(fixedScale)));
        // The modifier reports the child's measured size as its own and places it through
        // AspectRatioPlacement with no alignment lines.
        return measureScope.layout(placeable.width, placeable.height, TagMaps.EmptyMap, new AspectRatioPlacement(placeable));
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope layoutDirectionScope,
            IntrinsicMeasurable intrinsicMeasurable, int height) {
        Intrinsics.checkNotNullParameter(layoutDirectionScope, "<this>");
        // A bounded height gives the width directly: height 120 gives 120 / 1.0 = 120. An
        // unbounded height falls back to the child's own intrinsic.
        if (height != Integer.MAX_VALUE) {
            return FloatRounding.roundToInt(height / aspectRatio);
        }
        return intrinsicMeasurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope layoutDirectionScope,
            IntrinsicMeasurable intrinsicMeasurable, int height) {
        Intrinsics.checkNotNullParameter(layoutDirectionScope, "<this>");
        if (height != Integer.MAX_VALUE) {
            // Multiplies where minIntrinsicWidth divides; with a ratio of 1.0 both give the same
            // number.
            return FloatRounding.roundToInt(height * aspectRatio);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope layoutDirectionScope,
            IntrinsicMeasurable intrinsicMeasurable, int width) {
        Intrinsics.checkNotNullParameter(layoutDirectionScope, "<this>");
        // A bounded width sets the height, and Integer.MAX_VALUE defers to the child because
        // scaling it would overflow the useful range.
        if (width != Integer.MAX_VALUE) {
            return FloatRounding.roundToInt(width * aspectRatio);
        }
        return intrinsicMeasurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope layoutDirectionScope,
            IntrinsicMeasurable intrinsicMeasurable, int width) {
        Intrinsics.checkNotNullParameter(layoutDirectionScope, "<this>");
        if (width != Integer.MAX_VALUE) {
            // Divides by aspectRatio, the same direction as minIntrinsicWidth, so a width of 90
            // gives 90.
            return FloatRounding.roundToInt(width / aspectRatio);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(width);
    }

    @Override
    public final Modifier then(Modifier other) {
        // Chains this modifier with the next one through the shared combine helper.
        return ModifierKt.combine(this, other);
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super CombinedModifier.Node, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single modifier folds by applying the operation once to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1<? super CombinedModifier.Node, Boolean> predicate) {
        return Interpolation.all(this, predicate);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A cast that yields null for any other type, so the null test below handles both a null
        // argument and a foreign class.
        AspectRatioModifier aspectRatioModifier = (AspectRatioModifier) (!(other instanceof AspectRatioModifier) ? null : other);
        if (aspectRatioModifier == null) {
            return false;
        }
        // Matches only when the aspect ratios compare equal and matchHeightFirst matches too, so
        // the hashCode below must use both fields.
        return ((aspectRatio > aspectRatioModifier.aspectRatio ? 1 : (aspectRatio == aspectRatioModifier.aspectRatio ? 0 : -1)) == 0) && matchHeightFirst == ((AspectRatioModifier) other).matchHeightFirst;
    }

    @Override public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (Float.floatToIntBits(aspectRatio) * 31) + (matchHeightFirst ? 1231 : 1237);
    }

    @Override public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AspectRatioModifier(aspectRatio=");
        // The text holds only aspectRatio, closed by ')'.
        return DensityKt.appendValue(stringBuilder, aspectRatio, ')');
    }

    /**
     * Placement callback of arity one, handed to layout and run in the placement phase with the
     * child captured at construction.
     */
    private final class AspectRatioPlacement extends Lambda implements Function1 {
        private final Placeable placeable;

        public AspectRatioPlacement(Placeable placeable) {
            super(1);
            this.placeable = placeable;
        }

        @Override
        public final Object invoke(Object placementScope) {
            Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) placementScope;
            Intrinsics.checkNotNullParameter(placementScope2, "$this$layout");
            // Puts the child at offset (0, 0), which is correct because the modifier's size equals
            // the child's.
            Placeable.PlacementScope.place(placementScope2, placeable, 0, 0);
            return Unit.INSTANCE;
        }
    }
}
