/*
 * Holds four edge sizes in dp and, inside composition, animates toward the one that matches the
 * side most recently reported by an interaction source. animateEdge remembers a side holder and
 * launches a collector effect built from the interaction source and that holder. It then picks the
 * size for the current side and launches an animation effect keyed on that size, which drives a
 * remembered animated value whose State it returns. Equality compares all four sizes; hashCode
 * combines the same four.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class EdgeSizes {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public EdgeSizes(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final State animateEdge(InteractionSource2 interactionSource, Composer composer, int i) {
        composer.startReplaceableGroup(-1845106002);
        ComposableSingletons$Instance singletons = ComposableSingletons.INSTANCE;
        composer.startReplaceableGroup(-492369756);
        // rememberedValue returns EMPTY only on the first composition at this position, so the
        // side holder is created once and reused afterwards.
        Object remembered = composer.rememberedValue();
        Composer.Companion.Empty empty = Composer.Companion.EMPTY;
        if (remembered == empty) {
            remembered = new MutableHolder<>();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableHolder sides = (MutableHolder) remembered;
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run and record their slots; the
        // collector is rebuilt whenever either input is a different object.
        boolean inputsChanged = composer.changed(interactionSource) | composer.changed(sides);
        Object collector = composer.rememberedValue();
        if (inputsChanged || collector == empty) {
            collector = new SideCollector(interactionSource, sides, null);
            composer.updateRememberedValue(collector);
        }
        composer.endReplaceableGroup();
        Effects.launchEffect(interactionSource, (Function2) collector, composer);
        Side side = (Side) MutableHolders.current(sides);
        // Pick the edge size that belongs to the current side.
        float target;
        if (side instanceof TopSide) {
            target = this.top;
        } else if (side instanceof BottomSide) {
            target = this.bottom;
        } else if (side instanceof EndSide) {
            target = this.end;
        } else {
            target = this.start;
        }
        composer.startReplaceableGroup(-492369756);
        Object animated = composer.rememberedValue();
        // The animated value is seeded only with the first target; later targets reach it through
        // the effect below rather than by rebuilding it.
        if (animated == empty) {
            animated = new AnimatedValue<>(new Dp(target), DpConverters.DP);
            composer.updateRememberedValue(animated);
        }
        composer.endReplaceableGroup();
        AnimatedValue animatedValue = (AnimatedValue) animated;
        Dp targetDp = new Dp(target);
        EdgeAnimation animation;
        animation = new EdgeAnimation(animatedValue, this, target, side, null);
        Effects.launchEffect(targetDp, animation, composer);
        State state = animatedValue.state;
        // Closes the group opened at the method's start; every start call here has a matching end.
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof EdgeSizes)) {
            return false;
        }
        EdgeSizes edgeSizes = (EdgeSizes) object;
        // All four edges must match; the first mismatch falls through to false.
        if (Dp.compare(this.start, edgeSizes.start)) {
            if (Dp.compare(this.top, edgeSizes.top)) {
                if (Dp.compare(this.end, edgeSizes.end)) {
                    if (Dp.compare(this.bottom, edgeSizes.bottom)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines start, top, end and bottom in that order with multiplier 31, adding bottom's
        // raw float bits last.
        return Float.floatToIntBits(this.bottom) + HashCodes.mix(this.end, HashCodes.mix(this.top, Float.floatToIntBits(this.start) * 31, 31), 31);
    }
}
