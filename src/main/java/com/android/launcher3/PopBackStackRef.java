/*
 * Zero-argument function bound to a NavController that pops its back stack and returns Unit,
 * discarding the boolean result of popBackStack.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class PopBackStackRef extends FunctionReference implements Function0 {
    public PopBackStackRef(NavController navController) {
        super(0, navController, NavController.class, "popBackStack", "popBackStack()Z", 8);
    }

    @Override
    public final Object invoke() {
        ((NavController) receiver).popBackStack();
        return Unit.INSTANCE;
    }
}
