package com.android.launcher3;

/** A widget chosen in the widgets sheet, before it is bound and placed. */
public class PendingAddWidgetInfo extends ItemInfo {

    public final LauncherAppWidgetProviderInfo providerInfo;

    public PendingAddWidgetInfo(LauncherAppWidgetProviderInfo providerInfo) {
        this.providerInfo = providerInfo;
        this.itemType = ITEM_TYPE_APPWIDGET;
        this.spanX = providerInfo.spanX;
        this.spanY = providerInfo.spanY;
        this.user = providerInfo.getProfile();
        this.title = providerInfo.label;
    }

    /** Opens the provider's configuration activity for the bound id. */
    public void startConfigure(Launcher launcher, int appWidgetId, ItemInfo item,
            int requestCode) {
        // copyFrom runs after construction, so the item's fields replace those of the pending
        // info.
        PendingAddItemInfo pending = new PendingAddItemInfo(appWidgetId, 2, this);
        pending.copyFrom(item);
        // Kept on the launcher until the configuration activity's result comes back.
        launcher.pendingAddInfo = pending;
        launcher.appWidgetHost.startAppWidgetConfigureActivityForResult(launcher, appWidgetId, 0,
                requestCode, null);
    }

    /** Whether the provider asks for its configuration activity before the widget shows. */
    public boolean needsConfigure() {
        // A null configure component means the widget shows without a configuration step.
        return providerInfo.configure != null;
    }
}
