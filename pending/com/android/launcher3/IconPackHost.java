/*
 * One adapter class implements several callback interfaces, and each callback method casts the
 * stored target to the one type it expects and acts on it. The location callback fetches weather
 * for a last known location, or else asks for a current location and forwards it to the view.
 * Other methods react to a billing result, feed cursor rows to a collector, push a color into a
 * search bar view, update an auth view model from a boolean, or count down a latch. The tag field
 * is read only in onResult, where it picks the target type. The caller must pair each target with
 * the callback that will be invoked, since a mismatch fails with ClassCastException.
 */
package com.android.launcher3;

import android.database.Cursor;
import android.location.Location;
import android.os.WorkSource;
import android.view.animation.PathInterpolator;

import com.android.launcher3.notification.NotificationFooterLayout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.payments.BillingManager;
import projekt.launcher.views.qsb.AllAppsQsbLayout;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.SmartspaceView;
import projekt.launcher.views.smartspace.SmartspaceView$LocationCallback;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationRequest;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Status;

public final class IconPackHost implements TaskListener, NotificationFooterLayout.FooterListener, RowCollector.DatabaseFunction, ResultHandler, IconPackAdapter.IconPackListener, ActionCallbacks.ActionListener, ReadyListener {
    /**
     * Read only by onResult: 7 means the target is a ResetHandler, 8 means an AllAppsQsbLayout,
     * and any other value means a HotseatQsbWidget.
     */
    public final int tag;
    /**
     * Receiver for every callback; each method casts it without an instanceof check, so its
     * runtime type must match the callback in use.
     */
    public final Object target;

    public IconPackHost(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onLocationTask(Task request) {
        SmartspaceView smartspaceView = (SmartspaceView) this.target;
        int flagNone = SmartspaceView.FLAG_NONE;
        Intrinsics.checkNotNullParameter(smartspaceView, "this$0");
        Intrinsics.checkNotNullParameter(request, "task");
        // Weather is fetched directly only when the task succeeded and yielded a non-null
        // location; a failed task or a null result falls through.
        if (request.isSuccessful()) {
            Location location = (Location) request.getResult();
            if (location != null) {
                GeoPoint geoPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
                WeatherCallback weatherCallback = smartspaceView.weatherCallback;
                smartspaceView.weatherProvider.fetchWeather(geoPoint, weatherCallback);
                return;
            }
        }
        // No usable last location: request a current one instead
        CancellationSource cancellationSource = new CancellationSource();
        LocationClient locationClient = smartspaceView.locationClient;
        locationClient.getClass();
        ItemUtils.requirePriority(102);
        LocationRequest locationRequest = new LocationRequest(60000L, 0, 102, Long.MAX_VALUE, false, 0, null, new WorkSource(null), null);
        Preconditions.checkArgument("cancellationToken may not be already canceled", !((PendingRequest) cancellationSource.task).isCanceled());
        CurrentLocationRequest.Builder builder = new CurrentLocationRequest.Builder();
        builder.token = new CancellationTokenImpl(locationRequest, cancellationSource);
        builder.requestCode = 2415;
        PendingRequest currentLocation = locationClient.getCurrentLocation(0, builder.build());
        // The current-location request completes into this separate completion, and the success
        // listener below is attached to its task rather than to currentLocation itself.
        TaskCompletion taskCompletion = new TaskCompletion(cancellationSource);
        currentLocation.addOnCompleteListener(new TypedParcel(4, taskCompletion));
        PendingRequest pendingRequest = taskCompletion.task;
        Intrinsics.checkNotNullExpressionValue(pendingRequest, "locationClient.getCurren\u2026).token\n                )");
        SmartspaceView$LocationCallback locationCallback = new SmartspaceView$LocationCallback(pendingRequest, smartspaceView);
        // TaskExecutors.MAIN_THREAD runs the success listener on the Android main thread, so the
        // callback may touch the view.
        pendingRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackWrapper(7, locationCallback));
    }

    public final void handlePaymentStatus(BillingResult billingResult) {
        BillingManager billingManager = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(billingManager, Strings.decode(-2806520662814L));
        Intrinsics.checkNotNullParameter(billingResult, Strings.decode(-2836585433886L));
        // Only response code 0, the billing library's OK code, triggers the purchase-state update;
        // every other code is ignored.
        if (billingResult.responseCode == 0) {
            billingManager.handlePurchaseState(Integer.parseInt(Strings.decode(-2866650204958L)));
        }
    }

    public final boolean isSameSource(Sources.Source source) {
        Sources.Owner owner = (Sources.Owner) this.target;
        // getClass() here throws NullPointerException when the target is null, before the
        // comparison runs.
        owner.getClass();
        // Compares by reference, so only the very same owner instance counts as a match, never an
        // equal one.
        return source.kind == owner;
    }

    /**
     * Cancellation has no effect on this adapter.
     */
    @Override
    public final void onCancel() {
    }

    public final void refreshWorkspaceIfReady() {
        Launcher launcher = (ProjektLauncher) this.target;
        PathInterpolator pathInterpolator = ProjektLauncher.animationInterpolator;
        Workspace workspace = launcher.mWorkspace;
        if (launcher.stateController(AnimationFlags.twoLines)) {
            workspace.showPurchaseDialog();
        }
    }

    @Override
    public final Object apply(Object obj) {
        RowCollector rowCollector = (RowCollector) this.target;
        Cursor cursor = (Cursor) obj;
        ColumnType columnType = RowCollector.columnType;
        rowCollector.getClass();
        // Every remaining row is read from the cursor's current position onward, with column 0 as
        // the id and column 1 as the value; the cursor is not closed here.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            // Each row is passed on with the same fixed status, whatever its content.
            rowCollector.onItem(id, RetryPolicy.Status.MAX_RETRIES_REACHED, string);
        }
        // The rows reach the collector through onItem, so the function itself yields null.
        return null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 7:
                ResetHandler resetHandler = (ResetHandler) target;
                Integer num = (Integer) obj;
                int resetId = ResetHandler.resetId;
                // The reset happens for any result value.
                resetHandler.reset();
                return;
            case 8:
                AllAppsQsbLayout allAppsQsbLayout = (AllAppsQsbLayout) target;
                int intValue = ((Integer) obj).intValue();
                // Only a changed color clears the cached layout and redraws, so receiving the same
                // color again does nothing.
                if (allAppsQsbLayout.colorValue != intValue) {
                    allAppsQsbLayout.colorValue = intValue;
                    // The cached layout is dropped so that it is not reused after the color
                    // change.
                    allAppsQsbLayout.cachedLayout = null;
                    allAppsQsbLayout.invalidate();
                    return;
                }
                return;
            default:
                HotseatQsbWidget hotseatQsbWidget = (HotseatQsbWidget) target;
                int colorValue = ((Integer) obj).intValue();
                if (hotseatQsbWidget.colorValue != colorValue) {
                    hotseatQsbWidget.colorValue = colorValue;
                    hotseatQsbWidget.cachedLayout = null;
                    hotseatQsbWidget.invalidate();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onBooleanResult(Object obj) {
        androidx.biometric.HHmfVVUBJ1 authViewModel = (androidx.biometric.HHmfVVUBJ1) this.target;
        Boolean bool = (Boolean) obj;
        int stateId = androidx.biometric.HHmfVVUBJ1.utwWY3OePkLh504xLLmC6QL8;
        authViewModel.getClass();
        // Only true acts here; false does nothing, and a null Boolean would throw
        // NullPointerException on unboxing.
        if (bool.booleanValue()) {
            authViewModel.FDWVfytJMPOz38bUUdmHg6HjyMyt3(1);
            authViewModel.mXxS5AKKczAa3eiyQs1egpWy0vxwD();
            androidx.biometric.FH1EHc0w4XHNsq liveDataHolder = authViewModel.UIUwuB2CQAmKSawGYhW9h7LNqa;
            // The live data is created on first use, so the value below is never posted to a null
            // holder.
            if (liveDataHolder.bBFM8HUNG9cpV == null) {
                liveDataHolder.bBFM8HUNG9cpV = new MutableLiveData<>();
            }
            androidx.biometric.FH1EHc0w4XHNsq.bJEzTVCmDSTco3UXDqV(liveDataHolder.bBFM8HUNG9cpV, Boolean.FALSE);
        }
    }

    @Override
    public final Object onComplete(Task request) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = Executors.DEFAULT;
        // Any thread waiting on this latch is released once its count reaches zero; the task's
        // result is not read.
        countDownLatch.countDown();
        return null;
    }
}
