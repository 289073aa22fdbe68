/*
 * Checks that a context and a navigator provider are both non-null; neither is kept.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.navigation.NavigatorProvider;

public final class NavHostContext {
    static {
        new ThreadLocal<>();
    }

    public NavHostContext(Context context, NavigatorProvider navigatorProvider) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
    }
}
