package com.android.launcher3;

/**
 * Host for composable content that can be set, queried for state and disposed.
 */
public interface ComposeContentHost {
    void setContent(Function2<? super Composer, ? super Integer, Unit> content);

    void dispose();

    boolean isComposing();

    boolean isAttached();
}
