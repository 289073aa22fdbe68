/*
 * Composable top app bar that records which arguments changed and skips the body when nothing did.
 * Otherwise it fills in defaults, wraps the navigation icon in a composable lambda, derives two
 * animated colors, and renders through TopAppBarLayout. The int i carries the caller's change
 * flags in three-bit slots, one per parameter, and i2 marks which parameters were left at their
 * defaults. A restart lambda that captures the same arguments is then stored so the bar can
 * recompose on its own.
 */
package com.android.launcher3;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;

public final class TopAppBarKt {

    public static final void TopAppBar(Function2 title, Modifier modifier, Function2 function2, Function3 function3, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Function2 function22;
        Function3 function32;
        KotlinIntrinsics.checkNotNullParameter(title, "title");
        ComposerImpl composerImpl = composer.startRestartGroup(-1538405114);
        // Each slot is filled the same way: a defaulted parameter gets a fixed value (6 in the
        // title slot), otherwise the composer's changed check sets 4 for changed or 2 for same,
        // shifted three bits per slot.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changed(title) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            function22 = function2;
        } else if ((i & 896) == 0) {
            function22 = function2;
            i3 |= composerImpl.changed(function22) ? 256 : 128;
        } else {
            function22 = function2;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            function32 = function3;
        } else if ((i & 7168) == 0) {
            function32 = function3;
            i3 |= composerImpl.changed(function32) ? 2048 : 1024;
        } else {
            function32 = function3;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            // The fifth slot has no argument here, so a null is checked for change.
            i3 |= composerImpl.changed((Object) null) ? 16384 : 8192;
        }
        // The mask ignores each slot's middle bit and the comparison requires the force bit to be
        // clear. With every slot at 2, i3 is 2+16+128+1024+8192 = 9362, and only then, while the
        // composer is skipping, is the body skipped.
        if ((46811 & i3) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults for parameters that were not supplied
            if ((i2 & 2) != 0) {
                modifier2 = Modifier.Companion.Companion;
            }
            if ((i2 & 4) != 0) {
                function22 = null;
            }
            if ((i2 & 8) != 0) {
                function32 = ComposableSingletonsLambda.INSTANCE;
            }
            AppBarDefaults.Companion companion = AppBarDefaults.Companion;
            ComposableLambda composableLambda = ActionFactory.composableLambda(composerImpl, 693343341, new TopAppBarIconLambda(i3, function22));
            composerImpl.startReplaceableGroup(-675090670);
            WeakHashMap<View, ViewHolder> viewMap = ViewHolder.viewMap;
            ViewHolder holder = ViewHolder.Companion.get(composerImpl);
            composerImpl.setCompositionTracking(false);
            ViewInsets insets = holder.insets;
            // The values built from entries 0 and 3 become the start and end of animateColor,
            // whose result is passed to the layout.
            long baseColor = CompositionLocals.getSize((Density) composerImpl.consume(CompositionLocals.LocalDensity), 0);
            long colorOffset = ComposeColor.computeOffset(baseColor, ComposeColor.computeVelocity(baseColor) * 0.93F, 0.0f, 0.0f, 0.0f, 14);
            long baseColor2 = CompositionLocals.getSize((Density) composerImpl.consume(CompositionLocals.LocalDensity), 3);
            long colorOffset2 = ComposeColor.computeOffset(baseColor2, ComposeColor.computeVelocity(baseColor2) * 0.93F, 0.0f, 0.0f, 0.0f, 14);
            // The last flags argument keeps the title, modifier and fourth-parameter slots, and
            // sets 384 in the icon-lambda slot. It also shifts the fifth slot's bits left by six
            // into bits 19 to 21.
            TopAppBarLayoutKt.TopAppBarLayout(title, modifier2, composableLambda, function32, insets, ActionFactory.animateColor(colorOffset, colorOffset2, composerImpl, 28), composerImpl, (i3 & 14) | 384 | (i3 & 112) | (i3 & 7168) | ((i3 << 6) & 3670016), 0);
        }
        RecomposeScope endRestartGroup = composerImpl.recomposeScope();
        if (endRestartGroup != null) {
            // The original i and i2 are captured so that a restart repeats the same default and
            // change handling.
            endRestartGroup.updateBlock = new TopAppBarRestartLambda(title, modifier2, function22, function32, i, i2);
        }
    }
}
