/*
 * Implements a Compose image composable that fills in defaulted arguments, resolves an image
 * loader and hands everything to SubcomposeContent.render with repacked change flags. Each bit of
 * defaults marks one argument as omitted, and that argument is replaced before any use. After
 * rendering, the method closes its restart group and, if a scope comes back, stores a block there
 * that calls this same method again with the settled arguments. This makes recomposition repeat
 * the call without the caller supplying the values again.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import coil.ImageLoader;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;

public final class ComposeHelperKt {
    public static final void updateComposable(
            final Object model,
            final String contentDescription,
            Modifier modifier,
            Function4<? super ContentScope, ? super LoadPainter.State.Loading, ? super Composer, ? super Integer, Unit> loading,
            Function4<? super ContentScope, ? super LoadPainter.State.Success, ? super Composer, ? super Integer, Unit> success,
            Function4<? super ContentScope, ? super LoadPainter.State.Failure, ? super Composer, ? super Integer, Unit> failure,
            Function1<? super LoadPainter.State.Loading, Unit> onLoading,
            Function1<? super LoadPainter.State.Success, Unit> onSuccess,
            Function1<? super LoadPainter.State.Failure, Unit> onFailure,
            ImageAlignment alignment,
            ImageScaling scaling,
            float alpha, ColorTint tint, int filterQuality,
            Composer composer,
            final int changed,
            final int changed1,
            final int defaults)
    {
        // The restart group opened here must be closed by endRestartGroup below, and every nested
        // call receives restartComposer rather than the original composer.
        ComposerImpl restartComposer = composer.startRestartGroup(1047090393);
        // Bits 4 through 4096 each select one default. For example, defaults = 4 | 512 replaces
        // only modifier and alignment and keeps all the other arguments as passed.
        if ((defaults & 4) != 0) {
            modifier = Modifier.Companion.INSTANCE;
        }

        if ((defaults & 8) != 0) {
            loading = null;
        }

        if ((defaults & 16) != 0) {
            success = null;
        }

        if ((defaults & 32) != 0) {
            failure = null;
        }

        if ((defaults & 64) != 0) {
            onLoading = null;
        }

        if ((defaults & 128) != 0) {
            onSuccess = null;
        }

        if ((defaults & 256) != 0) {
            onFailure = null;
        }

        if ((defaults & 512) != 0) {
            alignment = ImageAlignment.Presets.DEFAULT;
        }

        if ((defaults & 1024) != 0) {
            scaling = ImageScaling.Presets.DEFAULT;
        }

        if ((defaults & 2048) != 0) {
            alpha = 1.0F;
        }

        if ((defaults & 4096) != 0) {
            tint = null;
        }

        int maskedChanged1;
        // The same branch that forces filterQuality to 1 also clears the 0x1c00 bits of changed1
        // (−7169 is ~0x1c00), so the flag word sent on no longer carries the caller's bits for
        // that slot.
        if ((defaults & 8192) != 0) {
            maskedChanged1 = changed1 & -7169;
            filterQuality = 1;
        } else {
            maskedChanged1 = changed1;
        }

        LoaderLocals.Entry currentEntry = LoaderLocals.CURRENT;
        ImageLoader loader = Loaders.resolve(DefaultLoaderFactory.INSTANCE, restartComposer);
        // Shifting left by 3 lines up the caller's flag fields with the positions render reads.
        // For example, a bit at 0x400 in changed moves to 0x2000, which the 0xe000 mask keeps.
        int shiftedChanged = changed << 3;
        int shiftedChanged1 = maskedChanged1 << 3;
        // The first flag word keeps the 0x70 bits of changed unshifted, always ORs in 0x208, and
        // takes the shifted bits through a series of three-bit masks. In the second word, changed
        // >> 27 & 0xe moves bits 28–30 of changed into bits 1–3.
        SubcomposeContent.render(model, contentDescription, loader, modifier, loading, success, failure, onLoading, onSuccess, onFailure, alignment, scaling, alpha, tint, filterQuality, restartComposer,
                changed & 0x70 | 0x208 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000 | shiftedChanged & 0x70000 | shiftedChanged & 0x380000 | shiftedChanged & 0x1c00000
                | shiftedChanged & 0xe000000 | shiftedChanged & 0x70000000,
                changed >> 27 & 0xe | shiftedChanged1 & 0x70 | shiftedChanged1 & 0x380 | shiftedChanged1 & 0x1c00 | shiftedChanged1 & 0xe000, 0);
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The parameters above may have been reassigned by the default handling, so they are
            // copied into final locals. A local class can only capture effectively final
            // variables.
            final Modifier finalModifier = modifier;
            final Function4 finalLoading = loading;
            final Function4 finalSuccess = success;
            final Function4 finalFailure = failure;
            final Function1 finalOnLoading = onLoading;
            final Function1 finalOnSuccess = onSuccess;
            final Function1 finalOnFailure = onFailure;
            final ImageAlignment finalAlignment = alignment;
            final ImageScaling finalScaling = scaling;
            final float finalAlpha = alpha;
            final ColorTint finalTint = tint;
            final int finalFilterQuality = filterQuality;
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restarted = (Composer) o;
                    ((Number) o1).intValue();
                    // The block re-enters with changed | 1 and leaves changed1 and defaults
                    // unchanged. Because the captured values are already the resolved ones, the
                    // default branches only replace them with the same defaults again.
                    ComposeHelperKt.updateComposable(model, contentDescription, finalModifier,
                            finalLoading, finalSuccess, finalFailure, finalOnLoading, finalOnSuccess,
                            finalOnFailure, finalAlignment, finalScaling,
                            finalAlpha, finalTint, finalFilterQuality, restarted,
                            changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartBlock();
        }
    }
}
