/*
 * Wraps a parameterless composable callback as a two-argument composable lambda. The lambda either
 * draws the callback inside a Surface with the default background or skips its group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambda3 extends Lambda implements Function2 {
    public final Function0<Unit> composable;
    public final int flags;

    public ComposableLambda3(Function0<Unit> function0, int i) {
        super(2);
        this.composable = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the changed bits masked by 11 equal 2 and the composer
        // also reports that it may skip; in every other case the Surface is emitted.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposableSingletonsCompanion composableSingletons = ComposableSingletons.Companion;
            ComposableHelper.Surface(this.composable, null, false, null, null, SurfaceDefaults.Background, composer, ((this.flags >> 15) & 14) | 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
