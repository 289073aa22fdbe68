/*
 * A Runnable that performs one of several small deferred actions, selected by actionId. The
 * constructor stores a target and an argument, and run() casts them to the types the chosen case
 * expects, so a mismatched pair fails with ClassCastException. The cases settle futures from a
 * loader's state, fill a notification popup, deliver a provided value once, flush a transport
 * upload, forward a null binding, update a service component, end a workspace animation and open
 * app details from a bottom sheet. Any actionId outside 0 to 7 falls through to the app-details
 * case.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.SQLException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;
import androidx.compose.runtime.ProvidedValue;
import com.google.android.datatransport.runtime.TransportImpl;

/**
 * Holds no state of its own beyond the three constructor values, so one instance performs the same
 * action each time run() is called.
 */
public final class BackgroundTask2 implements Runnable {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public BackgroundTask2(Object target, int actionId, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                TaskHolder taskHolder = (TaskHolder) this.target;
                Future future = (PendingFuture) this.argument;
                // Only a Cancelled loader result cancels the future; any other result leaves it
                // untouched.
                if (taskHolder.loader.result instanceof TaskResult.Cancelled) {
                    future.cancel(true);
                }
                return;
            case 1:
                LoadTask loadTask = (LoadTask) this.target;
                ResultFuture resultFuture = (ResultFuture) this.argument;
                // A result that is not Cancelled completes the future with the task's current
                // value, so every path settles the future one way or the other.
                if (!(loadTask.loader.result instanceof TaskResult.Cancelled)) {
                    resultFuture.set(loadTask.value.getValue());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            case 2:
                PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) this.target;
                List list = (List) this.argument;
                com.android.launcher3.notification.NotificationController notificationController = popupContainerWithArrow.controller;
                // An empty list leaves both the adapter and the footer unchanged.
                if (list.isEmpty()) {
                    return;
                }
                // The first notification goes to the main adapter, and the footer receives only
                // the entries from index 1 onward.
                NotificationClickHandler notificationClickHandler = (NotificationClickHandler) list.get(0);
                notificationController.adapter.update(notificationClickHandler, false);
                NotificationFooterLayout notificationFooterLayout = notificationController.footer;
                // The first five go to the primary row, the rest overflow
                for (int i = 1; i < list.size(); i++) {
                    NotificationClickHandler notificationClickHandler2 = (NotificationClickHandler) list.get(i);
                    ArrayList arrayList = notificationFooterLayout.primaryItems;
                    if (arrayList.size() >= 5) {
                        arrayList = notificationFooterLayout.overflowItems;
                    }
                    arrayList.add(notificationClickHandler2);
                }
                // The icon row is cleared before the views are rebuilt, so primary items shown
                // earlier are not added twice.
                notificationFooterLayout.iconContainer.removeAllViews();
                for (int i2 = 0; i2 < notificationFooterLayout.primaryItems.size(); i2++) {
                    notificationFooterLayout.addItemView((NotificationClickHandler) notificationFooterLayout.primaryItems.get(i2));
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the "more" view is shown only when
                // some items overflowed.
                notificationFooterLayout.moreView.setVisibility(!notificationFooterLayout.overflowItems.isEmpty() ? 0 : 8);
                return;
            case 3:
                SingletonProvider singletonProvider = (SingletonProvider) this.target;
                ProvidedValue providedValue = (ProvidedValue) this.argument;
                // Any state other than UNINITIALIZED means a value was already provided, so a
                // second call fails before any state is touched.
                if (singletonProvider.state != SingletonProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderCallbacks.Listener listener;
                // The pending listener is taken and cleared, and the state is set, under one lock,
                // so only this call can see and consume that listener.
                synchronized (singletonProvider) {
                    listener = singletonProvider.pendingListener;
                    singletonProvider.pendingListener = null;
                    singletonProvider.state = providedValue;
                }
                // The listener is notified after the lock is released, so the callback runs
                // without holding the provider's monitor.
                listener.onProvided(providedValue);
                return;
            case 4:
                Store store = (Store) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    EventTransport<ReportEvent> pending = store.pending;
                    Priority priority = Priority.HIGHEST;
                    // The priority override works only through TransportImpl's context, so any
                    // other transport is rejected.
                    if (!(pending instanceof TransportImpl)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    SendContext sendContext = ((TransportImpl) pending).context.withPriority(priority);
                    // The context is resent at HIGHEST priority, with 1 passed as the second
                    // argument of upload().
                    SendRuntime.getInstance().uploader.upload(sendContext, 1);
                } catch (SQLException unused) {
                }
                // Runs after the upload returns or after an SQLException is swallowed, releasing
                // whoever waits on the latch.
                countDownLatch.countDown();
                return;
            case 5:
                ((ServiceConnection) this.target).onNullBinding(((ServiceRegistry.Binding) this.argument).first);
                return;
            case 6:
                ServiceBinder serviceBinder = (ServiceBinder) this.target;
                ComponentName componentName = (ComponentName) this.argument;
                ServiceBinder serviceBinder2 = ServiceBinder.instance;
                componentName.getClassName();
                // The component is reported with -1 as the first argument of updateComponent().
                serviceBinder.updateComponent(-1, componentName);
                return;
            case 7:
                View animatedView = (AnimatedView) this.target;
                Workspace workspace = (Workspace) this.argument;
                // 8 is View.GONE, so the animated view is hidden before the workspace's animating
                // flag is cleared.
                animatedView.setVisibility(8);
                workspace.isAnimating = false;
                return;
            default:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) this.target;
                ItemInfo itemInfo = (ItemInfo) this.argument;
                Context context = appInfoBottomSheet.getContext();
                context.getPackageManager();
                LauncherAppsCompat instance = LauncherAppsCompat.getInstance(context);
                // Package-level items open the system app-details screen for their package name
                // directly.
                if (itemInfo instanceof PackageItemInfo) {
                    AppInfo appInfo = (PackageItemInfo) itemInfo;
                    context.getPackageManager();
                    LauncherAppsCompat.getInstance(context);
                    context.startActivity(IntentUtils.appDetailsIntent(appInfo.componentName.getPackageName()));
                } else {
                    ComponentName componentName2;
                    // The other item kinds each keep their component in a different field, and an
                    // unrecognised kind yields null, which skips the launch.
                    if (itemInfo instanceof AppInfo) {
                        componentName2 = ((AppInfo) itemInfo).componentName;
                    } else if (itemInfo instanceof ShortcutInfo) {
                        componentName2 = itemInfo.getTargetComponent();
                    } else if (itemInfo instanceof ComponentItemInfo) {
                        componentName2 = ((ComponentItemInfo) itemInfo).component;
                    } else if (itemInfo instanceof PendingItemInfo) {
                        componentName2 = ((PendingItemInfo) itemInfo).componentName;
                    } else {
                        componentName2 = null;
                    }
                    if (componentName2 != null) {
                        try {
                            instance.showAppDetailsForProfile(componentName2, itemInfo.user, null, null);
                        } catch (SecurityException | ActivityNotFoundException e) {
                            Toast.makeText(context, R.string.activity_not_found, 0).show();
                            Log.e("PackageManagerHelper", "Unable to launch settings", e);
                        }
                    }
                }
                // The sheet is dismissed on every path through this case.
                appInfoBottomSheet.dismiss(true);
                return;
        }
    }
}
