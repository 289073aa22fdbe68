/*
 * Builds, once per class load, the shared composable lambdas for the pro upgrade and get-plus
 * dialog content. The static block wraps each content singleton under its own group key. Callers
 * read the public fields, and the first such read runs the block, which in turn loads every
 * content class it lists.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambdas, each created once under a fixed group key.
public final class ProUpgradeDialogContent {
    /**
     * Each field is final and set only in the static block, so all readers see the same wrapper.
     */
    public static final ComposableLambda okButton;
    public static final ComposableLambda proTitleRefreshButton;
    public static final ComposableLambda proTitleText;
    public static final ComposableLambda proTitleDescriptionText;
    public static final ComposableLambda getPlusPlayButton;
    public static final ComposableLambda getPlusIapButton;
    public static final ComposableLambda proTitleCloseButton;
    public static final ComposableLambda getPlusDialogSummaryText;
    public static final ComposableLambda getPlusDescriptionText;
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda iapBugTitleText;
    public static final ComposableLambda iapBugText;

    static {
        // The tracked flag is false for all twelve wrappers, and each key is distinct among them.
        okButton = ComposableLambdaKt.composableLambdaInstance(-1618717690, false, OkButtonContent.instance);
        proTitleRefreshButton = ComposableLambdaKt.composableLambdaInstance(625840708, false, ProTitleRefreshButtonContent.INSTANCE);
        proTitleText = ComposableLambdaKt.composableLambdaInstance(1606308191, false, ProTitleContent.INSTANCE);
        proTitleDescriptionText = ComposableLambdaKt.composableLambdaInstance(-1566379906, false, ProTitleDescriptionContent.INSTANCE);
        getPlusPlayButton = ComposableLambdaKt.composableLambdaInstance(2092646203, false, GetPlusPlayButtonContent.INSTANCE);
        getPlusIapButton = ComposableLambdaKt.composableLambdaInstance(1662987897, false, GetPlusIapButtonContent.INSTANCE);
        proTitleCloseButton = ComposableLambdaKt.composableLambdaInstance(1788143636, false, ProTitleCloseButtonContent.INSTANCE);
        getPlusDialogSummaryText = ComposableLambdaKt.composableLambdaInstance(1573314483, false, GetPlusDialogSummaryContent.INSTANCE);
        getPlusDescriptionText = ComposableLambdaKt.composableLambdaInstance(-1177101157, false, GetPlusDescriptionContent.INSTANCE);
        // Keys must stay fixed across builds because the composer matches groups by key; changing
        // one makes the composer treat that content as new.
        cancelButton = ComposableLambdaKt.composableLambdaInstance(751831069, false, CancelButtonContent.instance);
        iapBugTitleText = ComposableLambdaKt.composableLambdaInstance(1800290658, false, IapBugTitleContent.INSTANCE);
        iapBugText = ComposableLambdaKt.composableLambdaInstance(617273123, false, IapBugTextContent.INSTANCE);
    }
}
