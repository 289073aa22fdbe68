/*
 * Shared navOptions block that turns on launchSingleTop, so navigating to the destination already
 * at the top of the back stack reuses it instead of stacking a second copy.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavOptionsBlock extends Lambda implements Function1 {
    public static final NavOptionsBlock INSTANCE = new NavOptionsBlock();
    public NavOptionsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
        navOptionsBuilder.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
