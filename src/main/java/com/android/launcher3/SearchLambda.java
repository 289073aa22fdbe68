/*
 * A no-argument lambda that, each time it is invoked, navigates the captured NavController to the
 * route named search and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class SearchLambda extends Lambda implements Function0 {
    public final NavController $context;

    public SearchLambda(NavController context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        this.$context.navigate("search");
        return Unit.INSTANCE;
    }
}
