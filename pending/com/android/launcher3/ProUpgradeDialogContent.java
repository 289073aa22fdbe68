package com.android.launcher3;

// Shared composable lambdas, each created once under a fixed group key.
public final class ProUpgradeDialogContent {
    /**
     * Each field is built once when the class loads and is then shared by every composition. The
     * wrapped content objects hold no state, so sharing them between dialogs is sound.
     */
    public static final Action okButton;
    public static final Action proTitleRefreshButton;
    public static final Action proTitleText;
    public static final Action proTitleDescriptionText;
    public static final Action getPlusPlayButton;
    public static final Action getPlusIapButton;
    public static final Action proTitleCloseButton;
    public static final Action getPlusDialogSummaryText;
    public static final Action getPlusDescriptionText;
    public static final Action cancelButton;
    public static final Action iapBugTitleText;
    public static final Action iapBugText;

    static {
        // Every group key in this block differs from the others, and all twelve pass false as the
        // third argument. Changing a key changes that lambda's group identity.
        okButton = ComposableLambdas.create(-1618717690, OkButtonContent.INSTANCE, false);
        proTitleRefreshButton = ComposableLambdas.create(625840708, ProTitleRefreshButtonContent.INSTANCE, false);
        proTitleText = ComposableLambdas.create(1606308191, ProTitleContent.INSTANCE, false);
        proTitleDescriptionText = ComposableLambdas.create(-1566379906, ProTitleDescriptionContent.INSTANCE, false);
        getPlusPlayButton = ComposableLambdas.create(2092646203, GetPlusPlayButtonContent.INSTANCE, false);
        getPlusIapButton = ComposableLambdas.create(1662987897, GetPlusIapButtonContent.INSTANCE, false);
        proTitleCloseButton = ComposableLambdas.create(1788143636, ProTitleCloseButtonContent.INSTANCE, false);
        getPlusDialogSummaryText = ComposableLambdas.create(1573314483, GetPlusDialogSummaryContent.INSTANCE, false);
        getPlusDescriptionText = ComposableLambdas.create(-1177101157, GetPlusDescriptionContent.INSTANCE, false);
        cancelButton = ComposableLambdas.create(751831069, CancelButtonContent.INSTANCE, false);
        iapBugTitleText = ComposableLambdas.create(1800290658, IapBugTitleContent.INSTANCE, false);
        iapBugText = ComposableLambdas.create(617273123, IapBugTextContent.INSTANCE, false);
    }
}
