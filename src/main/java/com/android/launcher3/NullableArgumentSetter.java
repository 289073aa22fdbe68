/*
 * A stateless navigation-argument configurator that marks the argument being built as nullable;
 * because it holds no state, the shared INSTANCE can be reused everywhere.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavArgumentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullableArgumentSetter extends Lambda implements Function1 {
    public static final NullableArgumentSetter INSTANCE = new NullableArgumentSetter();

    public NullableArgumentSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder $this$navArgument = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        // Only nullability is changed here; the builder's other settings are not touched.
        $this$navArgument.setNullable(true);
        return Unit.INSTANCE;
    }
}
