/*
 * Holds connection state for a billing service client and runs work off the calling thread. The
 * constructor resolves a version name, keeps the application context and wraps the purchase
 * listener in a MultiSupplier. getBillingResult and isServiceReady both read the volatile
 * connectionState: 0 and 3 count as disconnected, and only 2, with both a connection and a service
 * object present, counts as ready. executeAsync lazily creates a thread pool, submits work to it
 * and schedules a timeout task on the given handler.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import com.android.billingclient.api.BillingResult;

public final class BillingClient extends ItemFilter {
  public volatile BillingServiceConnection serviceConnection;
  public Context applicationContext;
  public volatile int connectionState;
  public ExecutorService executorService;
  public boolean isDisposed;
  public boolean isInAppMessagingSupported;
  public boolean isPriceChangeSupported;
  public boolean isReconnecting;
  public boolean isServiceBound;
  public boolean isServiceConnected;
  public boolean isSubscriptionSupported;
  public boolean isSubscriptionUpdateSupported;
  public final String versionName;
  public final Handler mainHandler;
  public volatile MultiSupplier pendingPurchases;
  public boolean pendingPurchasesEnabled;
  public volatile BillingService billingService;
  public int retryCount;

  public BillingClient(boolean pendingPurchasesEnabled, Context context, PurchaseListener purchaseListener)
      throws IllegalAccessException, NoSuchFieldException {
    this.connectionState = 0;
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.retryCount = 0;
    String versionName;
    try {
      // The null receiver works because the field is static; any reflection failure, such as a
      // missing field, falls back to the literal below.
      versionName = (String) BuildConfig2.class.getField("VERSION_NAME").get(null);
    } catch (Exception exception) {
      versionName = "5.1.0";
    }
    this.versionName = versionName;
    this.applicationContext = context.getApplicationContext();
    // A null listener is only logged, not rejected, and is still passed on to MultiSupplier.
    if (purchaseListener == null) {
      BillingLogger.logWarning("BillingClient", "Billing client should have a valid listener but the provided is null.");
    }
    this.pendingPurchases = new MultiSupplier(this.applicationContext, purchaseListener);
    this.pendingPurchasesEnabled = pendingPurchasesEnabled;
    this.isDisposed = false;
  }

  public final Handler getHandler() {
    // Callbacks go to the calling thread's looper when it has one, otherwise to the main thread.
    return Looper.myLooper() == null ? this.mainHandler : new Handler(Looper.myLooper());
  }

  public final BillingResult getBillingResult() {
    BillingResult billingResult;
    if (this.connectionState == 0 || this.connectionState == 3) {
      billingResult = BillingResults.SERVICE_DISCONNECTED;
    } else {
      billingResult = BillingResults.OK;
    }
    return billingResult;
  }

  public final boolean isServiceReady() {
    return this.connectionState == 2 && this.serviceConnection != null && this.billingService != null;
  }

  /**
   * Returns null when submission throws, so callers must handle a missing Future.
   */
  public final Future executeAsync(Callable callable, long timeout, Runnable runnable, Handler handler) {
    // The pool is created on first use and reused by later calls.
    if (this.executorService == null) {
      this.executorService = Executors.newFixedThreadPool(BillingLogger.THREAD_POOL_SIZE, new BillingThreadFactory());
    }
    Future future;
    try {
      future = this.executorService.submit(callable);
    } catch (Exception e) {
      BillingLogger.logError("BillingClient", "Async task throws exception!", e);
      return null;
    }
    // The timeout task fires at 95% of the given timeout, for example 28500 ms for a 30000 ms
    // timeout.
    handler.postDelayed(new FutureTimeoutTask(future, 0, runnable), (long) (((double) timeout) * 0.95));
    return future;
  }
}
