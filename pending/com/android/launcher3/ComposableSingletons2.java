package com.android.launcher3;

public final class ComposableSingletons2 {
    /**
     * Each lambda is built once here and shared, so recomposition reuses the same instance. The
     * integer is the group key and must stay unique and stable per lambda.
     */
    public static final ComposableLambda2 okButtonComposable = AnimationSpecs.composableLambda(-1802597852, OkButtonComposable.INSTANCE, false);
    public static final ComposableLambda2 notNowButtonComposable = AnimationSpecs.composableLambda(199288418, NotNowTextButtonComposable.INSTANCE, false);
    public static final ComposableLambda2 settingsIconComposable = AnimationSpecs.composableLambda(-837107106, SettingsIconComposable.INSTANCE, false);
    public static final ComposableLambda2 gestureRequestComposable = AnimationSpecs.composableLambda(-1983647619, SesameGestureRequestComposable.INSTANCE, false);
    public static final ComposableLambda2 gestureRequestSummaryComposable = AnimationSpecs.composableLambda(1164779164, SesameGestureSummaryComposable.INSTANCE, false);
    public static final ComposableLambda2 notNowAltButtonComposable = AnimationSpecs.composableLambda(218471152, NotNowAltTextButtonComposable.INSTANCE, false);
}
