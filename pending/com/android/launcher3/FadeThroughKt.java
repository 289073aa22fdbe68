/*
 * Renders content that changes with a target value by handing the value, the modifier and the
 * content to AnimatedTransitions.animateContent, with MaterialMotionSpec.INSTANCE as the
 * transition spec. It follows the Compose restart-group protocol: it works out from the caller's
 * bit flags which arguments changed, skips all work when none changed and the composer allows
 * skipping, and otherwise renders. Afterwards it registers a block that calls this method again on
 * recomposition.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;

public final class FadeThroughKt {
    public static final <T> void FadeThrough(final T t, Modifier modifier, final Function4 content, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = composer.startRestartGroup(764281397);
        // Each argument has a three-bit field in i and i3 (t mask 14, modifier 112, content 896);
        // a zero field is filled here with 4, 32 or 256 when the composer reports a change, else
        // 2, 16 or 128.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changed(t) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        Modifier modifier2 = modifier;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changed(content) ? 256 : 128;
        }
        // 146 is 2|16|128, so this matches only when all three fields say unchanged, for example t
        // 2, modifier 16 and content 128.
        if ((i3 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Bit 1 of i2 means the caller omitted the modifier, so the empty Modifier is used.
            if (i5 != 0) {
                modifier2 = Modifier.Companion.$$INSTANCE;
            }
            Alignment.Companion alignment = Alignment.Companion;
            // Moves each field to the slot of its argument in animateContent: modifier bits 112
            // shift left 3 to 896, content bits 896 shift left 9 to 458752; the final 24 sets
            // default bits 3 and 4, which cover the false and null arguments.
            AnimatedTransitions.animateContent(t, MaterialMotionSpec.INSTANCE, modifier2, false, null, content, composerImpl, (i3 & 8) | 48 | (i3 & 14) | ((i3 << 3) & 896) | ((i3 << 9) & 458752), 24);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = modifier2;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    Object targetState = t;
                    Modifier modifier4 = finalModifier;
                    Function4 function4 = content;
                    int i8 = i;
                    // The rerun gets the first argument and content it captured, the resolved
                    // modifier, the original i with bit 0 set, and the same i2.
                    FadeThroughKt.FadeThrough(targetState, modifier4, function4, composer2, i8 | 1, i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RecomposeBlock();
        }
    }
}
