/*
 * A composable body that emits nothing. Given the Composer and the changed flags, it only lets
 * Compose skip the group, then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class Lambda4 extends Lambda implements Function2 {
    public static final Lambda4 INSTANCE = new Lambda4();

    public Lambda4() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // A masked value of 2 means recomposition was not forced and no input changed. If the
        // composer is also skipping, the group's previous content is reused.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
        }
        return Unit.INSTANCE;
    }
}
