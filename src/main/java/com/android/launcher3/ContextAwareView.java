/*
 * NavController subclass built from an Android context; the null check on the context runs only
 * after the superclass constructor.
 */
package com.android.launcher3;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ContextAwareView extends NavController {
    public ContextAwareView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
