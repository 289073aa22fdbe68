/*
 * Declares a host that accepts composable content, can be disposed, and reports whether it is
 * composing or attached.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface ComposeContentHost {
    void setContent(Function2<? super Composer, ? super Integer, Unit> content);

    void dispose();

    boolean isComposing();

    boolean isAttached();
}
