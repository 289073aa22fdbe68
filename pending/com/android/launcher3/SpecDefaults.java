/*
 * Supplies a default float timing spec and a composable factory that remembers a DefaultSpec,
 * rebuilding it only when the enabled flag or threshold changes; the color goes through updated
 * state instead.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Deferred;
import androidx.compose.runtime.SnapshotStateKt;

public final class SpecDefaults {
    public static final TimedAnimationSpec<Float> defaultFloatSpec = new TimedAnimationSpec<>(15,
            SpringSpecs.IDENTITY_INTERPOLATOR, 2);

    public static final DefaultSpec rememberDefaultSpec(boolean enabled, float visibilityThreshold,
            long color, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1635163520);
        // Each set bit of defaults marks an omitted argument: 1 enables, 2 sets the threshold to
        // NaN, 4 makes the color unspecified; defaults 6 keeps the given enabled flag but resets
        // the other two.
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if ((defaults & 2) != 0) {
            visibilityThreshold = Float.NaN;
        }
        long resolvedColor = (defaults & 4) != 0 ? ColorValue.UNSPECIFIED : color;
        Deferred deferred = SnapshotStateKt.rememberUpdatedState(new ColorValue(resolvedColor), composer);
        Boolean enabledBoxed = enabled;
        DimensionValue threshold = new DimensionValue(visibilityThreshold);
        composer.startReplaceableGroup(-3686552);
        // The non-short-circuit | makes both changed checks run every time, keeping the composer's
        // comparisons in step.
        boolean invalid = composer.changed(enabledBoxed)
                | composer.changed(threshold);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.Empty) {
            value = new DefaultSpec(enabled, visibilityThreshold, deferred);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        DefaultSpec spec = (DefaultSpec) value;
        composer.endReplaceableGroup();
        return spec;
    }
}
