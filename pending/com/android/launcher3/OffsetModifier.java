/*
 * Layout modifier that moves its content by x and y, converted to whole pixels with the measure
 * scope's density. measure measures the wrapped content with the incoming constraints and reports
 * that content's own size unchanged. Its placement block then places the content at the rounded
 * offset, through placeRelative when rtlAware is set and through place otherwise. equals, hashCode
 * and toString are built from the same three fields, and intrinsic sizing and chaining are handed
 * to shared helpers.
 */
package com.android.launcher3;

import androidx.core.view.inputmethod.EditorInfoCompat;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectableModifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class OffsetModifier extends InspectableModifier implements MeasurePolicy {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetModifier() {
        super(null);
        throw null;
    }

    /**
     * This constructor sets rtlAware to true, so instances built through it take only the
     * placeRelative branch.
     */
    public OffsetModifier(float x, float y) {
        super(InspectableValueKt.noInspectorInfo);
        this.x = x;
        this.y = y;
        this.rtlAware = true;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierUtils.then(this, modifier);
    }

    /**
     * All four intrinsic queries pass this modifier, the scope, the measurable and the size on to
     * IntrinsicMeasureDefaults unchanged.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope,
            IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasureDefaults.maxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope,
            IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasureDefaults.maxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope,
            IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasureDefaults.minIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope,
            IntrinsicMeasurable intrinsicMeasurable, int size) {
        return IntrinsicMeasureDefaults.minIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, size);
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope,
            ViewBase measurable, long constraints) {
        EditorInfoCompat.checkNotNullParameter(measureScope, "$this$measure");
        // The offset changes only where the content is drawn, not the width and height this layout
        // reports, which are the measured content's own.
        final Placeable placeable = measurable.measure(constraints);
        final int width = placeable.width;
        final int height = placeable.height;
        // The block runs later, during placement, and reads x, y and rtlAware from the enclosing
        // modifier at that time.
        final class PlaceBlock extends Lambda implements Function1 {
            public PlaceBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                EditorInfoCompat.checkNotNullParameter(placementScope, "$this$layout");
                if (OffsetModifier.this.rtlAware) {
                    Placeable placeable2 = placeable;
                    Density density = measureScope;
                    float f = OffsetModifier.this.x;
                    float f2 = OffsetModifier.this.y;
                    // placeRelative mirrors the horizontal offset under a right-to-left layout
                    // direction; roundToPx rounds to the nearest pixel, so 1.4 at density 1
                    // becomes 1.
                    Placeable.PlacementScope.placeRelative(placementScope, placeable2, density.roundToPx(f),
                            density.roundToPx(f2));
                } else {
                    Placeable placeable3 = placeable;
                    Density density2 = measureScope;
                    float f3 = OffsetModifier.this.x;
                    float f4 = OffsetModifier.this.y;
                    // place ignores layout direction, and its last argument is a z-index of zero.
                    Placeable.PlacementScope.place(placeable3,
                            density2.roundToPx(f3), density2.roundToPx(f4), 0.0f);
                }
                return Unit.INSTANCE;
            }
        }

        return measureScope.layout(width, height, TagMaps.emptyMap,
                new PlaceBlock());
    }

    @Override
    public final boolean all(Function1 function1) {
        return Interpolation.all(this, function1);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            // Anything that is not an OffsetModifier, including null, is turned into null here and
            // compares unequal.
            OffsetModifier offsetModifier = (OffsetModifier) (!(obj instanceof OffsetModifier) ? null
                    : obj);
            z = (offsetModifier != null)
                    ? FloatUtils.equal(this.x, offsetModifier.x) && FloatUtils.equal(this.y,
                    offsetModifier.y) && this.rtlAware == offsetModifier.rtlAware : false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The 1231 and 1237 terms are the same constants Boolean.hashCode uses for true and false.
        return Interpolation.combineHash(this.y, Float.floatToIntBits(this.x) * 31,
                31) + (this.rtlAware ? 1231 : 1237);
    }

    /**
     * The operation runs once with the accumulator and this single element.
     */
    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        EditorInfoCompat.checkNotNullParameter(operation, "operation");
        return operation.invoke(obj, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OffsetModifier(x=");
        sb.append((Object) FloatUtils.toObject(this.x));
        sb.append(", y=");
        sb.append((Object) FloatUtils.toObject(this.y));
        sb.append(", rtlAware=");
        return Interpolation.appendAndClose(sb, this.rtlAware, ')');
    }
}
