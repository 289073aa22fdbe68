package com.android.launcher3;

/**
 * Shared composable bodies for settings screens; each is built once and keyed by a fixed integer
 * so composition can tell them apart.
 */
public final class SettingsComposables {
    public static final ComposableLambda2 BACK_DOWN_ICON = AnimationSpecs.createComposableLambda(415507750, BackDownIconContent.INSTANCE, false);
    public static final ComposableLambda2 CLOSE_ICON = AnimationSpecs.createComposableLambda(1804169525, CloseIconContent.INSTANCE, false);
    public static final ComposableLambda2 SEARCH_ITEM = AnimationSpecs.createComposableLambda(-1863050861, SearchItemContent.INSTANCE, false);
}
