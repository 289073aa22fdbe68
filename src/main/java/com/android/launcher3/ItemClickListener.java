/*
 * Routes a click on a launcher item according to the type of the view's tag: shortcuts, folders,
 * apps, widgets and SesameShortcut actions each take their own branch. Clicks are dropped when the
 * view has no window token or the workspace is not ready for interaction. A disabled shortcut
 * shows a toast instead of launching. A widget that is not ready for setup gets the promise
 * dialog, and a ready one goes to binding or to configuration.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.folder.FolderIcon;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import projekt.launcher.R;

/**
 * Handles clicks on workspace items: shortcuts, folders, apps, widgets and Sesame shortcuts.
 */
public final class ItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
        // Ignore clicks that arrive after the view has been detached.
        if (v.getWindowToken() == null) return;

        final Launcher launcher = Launcher.getLauncher(v.getContext());

        if (!launcher.workspace.isReadyForInteraction()) return;

        // A CellLayout click in edit state only shows the purchase dialog and returns before
        // the tag is read.
        if (v instanceof CellLayout && launcher.isInState(InteractionType.EDIT)) {
            launcher.workspace.showPurchaseDialog();
            return;
        }

        final Object tag = v.getTag();

        if (tag instanceof ShortcutInfo) {
            final ShortcutInfo si = (ShortcutInfo) tag;
            // Sesame shortcuts get package auth added before the availability check, so this also
            // runs when the click ends in a toast.
            if (si.isSesameShortcut)
                SesameFrontend.addPackageAuth(launcher, si.intent);
            // Only the flags within 0x3f count here, and flags 4 and 8 alone don't block the click.
            boolean unavailable = si.isDisabled()
                    && (si.runtimeStatusFlags
                    & 0x3f
                    & ~4
                    & ~8)
                    != 0;
            if (unavailable) {
                // Check the shortcut status when the user clicks on it.
                final Toast t;
                if (!TextUtils.isEmpty(si.disabledMessage)) {
                    t = Toast.makeText(launcher, si.disabledMessage, Toast.LENGTH_SHORT);
                } else {
                    // If no message is provided, show a generic "item not available" text.
                    int disabledText;
                    // Message choice when no disabledMessage is set: flag 1 wins; otherwise, with
                    // neither 0x10 nor 0x20 set (for example flags of 2 alone), the activity text
                    // is used, and with 0x10 the shortcut text is used.
                    if ((si.runtimeStatusFlags & 1) != 0) {
                        disabledText = R.string.safemode_shortcut_error;
                    } else if ((si.runtimeStatusFlags & 0x10) == 0
                            && (si.runtimeStatusFlags & 0x20)
                            == 0) {
                        disabledText = R.string.activity_not_available;
                    } else {
                        disabledText = R.string.shortcut_not_available;
                    }
                    t = Toast.makeText(launcher, disabledText, Toast.LENGTH_SHORT);
                }
                t.show();
            } else {
                // Start activities
                if (v instanceof BubbleTextView && si.hasPromiseIconUi()) {
                    String packageName = null;
                    if (si.intent.getComponent() != null) {
                        packageName = si.intent.getComponent().getPackageName();
                    } else {
                        packageName = si.intent.getPackage();
                    }
                    if (!TextUtils.isEmpty(packageName)) {
                        ShortcutLaunchHelper.showAbandonedPromiseDialog(v, launcher,
                                packageName, si.hasStatusFlag(4));
                        return;
                    }
                }
                ShortcutLaunchHelper.launchItem(v, si, launcher);
            }
        } else if (tag instanceof FolderInfo) {
            // Folder tags only get the folder mask applied, and only when the view is a
            // FolderIcon.
            if (v instanceof FolderIcon) ShortcutLaunchHelper.applyFolderMask(v,false);
        } else if (tag instanceof AppInfo) {
            AppInfo app = (AppInfo) tag;
            ShortcutLaunchHelper.launchItem(v, app, launcher);
        } else if (tag instanceof LauncherAppWidgetInfo) {
            if (v instanceof LauncherAppWidgetHostView) {
                final LauncherAppWidgetHostView appWidgetView = (LauncherAppWidgetHostView) v;
                PackageManager pm = launcher.getPackageManager();
                if (pm.isSafeMode()) {
                    Toast.makeText(launcher, R.string.safemode_widget_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                LauncherAppWidgetInfo item = (LauncherAppWidgetInfo) appWidgetView.getTag();
                LauncherAppWidgetInfo launcherInfo = appWidgetView.launcherAppWidgetInfo;
                // Readiness is read from the view's launcherAppWidgetInfo field, while the later
                // branches use the tag item. For example, flags of 1 mean ready, but 3 does not,
                // because flag 2 blocks it.
                final boolean readyForSetup = !launcherInfo.hasStatusFlag(2)
                        && (launcherInfo.hasStatusFlag(4)
                        || launcherInfo.hasStatusFlag(1));
                if (!readyForSetup) {
                    ShortcutLaunchHelper.showAbandonedPromiseDialog(appWidgetView, launcher,
                            item.providerName.getPackageName(), item.restoreStatus >= 0);
                    return;
                }
                LauncherAppWidgetProviderInfo pInfo = AppWidgetManagerCompat.getInstance(launcher).
                        findProvider(item.providerName, item.user);

                // When no provider is found, the click ends here with no feedback.
                if (pInfo != null) {
                    PendingAddWidgetInfo pendingInfo = new PendingAddWidgetInfo(pInfo);
                    // With flag 1 set, binding is retried only when flag 16 is also set. Without
                    // flag 1 (so flag 4 passed the readiness check), the widget goes to
                    // configuration with its existing id.
                    if (item.hasStatusFlag(1)) {
                        if (item.hasStatusFlag(16)) {
                            // Retry binding with the widget id the item already holds.
                            int widgetId = item.appWidgetId;
                            PendingAddItemInfo pai = new PendingAddItemInfo(widgetId,
                                    2, pendingInfo);
                            pai.copyFrom(item);
                            // The pending item is stored on the launcher before binding starts.
                            launcher.pendingAddInfo = pai;
                            AppWidgetBinder.addWidget(launcher, widgetId, pInfo,
                                    12);
                        }
                    } else {
                        pendingInfo.startConfigure(launcher, item.appWidgetId, item,
                                13);
                    }
                }
            }
        } else if (tag instanceof SesameShortcut) {
            SesameShortcut shortcut = (SesameShortcut) tag;
            // Only the first entry of the shortcut's actions array is run.
            SesameFrontend.runAction(launcher, shortcut.actions[0]);
        }
    }
}
