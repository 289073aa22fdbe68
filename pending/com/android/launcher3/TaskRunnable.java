/*
 * Runnable that carries two payload objects and an integer type that selects what run does with
 * them. Type 0 delivers a billing result to the listener held by the billing client's
 * pending-purchases broadcast manager, or logs a warning when none is set. Type 1 finishes a
 * sign-in: it checks the sign-in and account-resolution results, builds an account accessor from
 * the returned binder and passes it with the pending scopes to the sign-in callback, or reports an
 * error, then releases the coordinator's wake lock. Type 2 and every other value run a
 * continuation held by a CallbackRunner and attach the runner as listener on the request it
 * returns.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CancellationException;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.api.ApiException;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.common.ConnectionResult;
import okhttp3.Request;
import androidx.core.provider.RequestExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskRunnable implements Runnable {

   /**
    * Selects the branch in run: 0, 1 and 2 have their own cases, and any other value runs the
    * default case.
    */
   public final int type;
   public final Object second;
   public final Object first;

   /**
    * Shortcut for type 0; the billing client goes into second and the result into first, which is
    * how case 0 casts them.
    */
   public TaskRunnable(BillingClientImpl billingClientImpl, BillingResult billingResult) {
      this.type = 0;
      this.second = billingClientImpl;
      this.first = billingResult;
   }

   /**
    * first and second must hold the types the chosen case casts them to, otherwise run throws
    * ClassCastException.
    */
   public TaskRunnable(Object first, int type, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            BillingClientImpl billingClientImpl = (BillingClientImpl) this.second;
            BillingResult billingResult = (BillingResult) this.first;
            // The result is passed with null as the second argument; returning here skips the
            // warning below.
            if (((BroadcastManager) billingClientImpl.pendingPurchases.secondary).listener != null) {
               ((BroadcastManager) billingClientImpl.pendingPurchases.secondary).listener.onResult(billingResult, null);
               return;
            }
            BroadcastManager broadcastManager = (BroadcastManager) billingClientImpl.pendingPurchases.secondary;
            final int i = BroadcastManager.INITIAL_STATE;
            broadcastManager.getClass();
            BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
            return;
         }
         case 1: {
            SignInCoordinator signInCoordinator = (SignInCoordinator) this.first;
            SignInResult signInResult = (SignInResult) this.second;
            ServiceState serviceState = SignInCoordinator.signInState;
            ConnectionResult connectionResult = signInResult.connectionResult;
            // Error code 0 counts as success throughout this case; any other code sends the
            // original result straight to onError.
            if (connectionResult.errorCode == 0) {
               ResolveAccountResponse resolveAccountResponse = signInResult.response;
               AccountResolver.resolveAccount(resolveAccountResponse);
               ConnectionResult connectionResult2 = resolveAccountResponse.connectionResult;
               if (connectionResult2.errorCode == 0) {
                  SignInListener signInListener = signInCoordinator.listener;
                  IBinder iBinder = resolveAccountResponse.accountBinder;
                  AccountAccessor accountAccessor = null;
                  // A null binder leaves accountAccessor null, which leads to the error branch
                  // below.
                  if (iBinder != null) {
                     int transactionId = AccountAccessor.Stub.TRANSACTION_ID;
                     // Use the local implementation when the binder lives in this process.
                     IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                     if (localInterface instanceof AccountAccessor) {
                        accountAccessor = (AccountAccessor) localInterface;
                     } else {
                        // When no local implementation is found, the binder is wrapped in a proxy.
                        accountAccessor = new AccountAccessorProxy(iBinder);
                     }
                  }
                  SignInCallback signInCallback = (SignInCallback) signInListener;
                  signInCallback.getClass();
                  Set set;
                  // Both an accessor and the coordinator's pending scopes are required; if either
                  // is missing the callback gets ConnectionResult(4).
                  if (accountAccessor != null && (set = signInCoordinator.pendingResults) != null) {
                     signInCallback.accountAccessor = accountAccessor;
                     signInCallback.scopes = set;
                     // The accessor and scopes are stored even when not connected; the handler
                     // runs now only if the callback is already connected.
                     if (signInCallback.connected) {
                        signInCallback.handler.handle(accountAccessor, set);
                     }
                  } else {
                     Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                     signInCallback.onError(new ConnectionResult(4));
                  }
               } else {
                  String valueOf = String.valueOf(connectionResult2);
                  Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                  Object object = signInCoordinator.listener;
                  ((SignInCallback) object).onError(connectionResult2);
               }
            } else {
               ((SignInCallback) signInCoordinator.listener).onError(connectionResult);
            }
            // Reached on every path through this case, error branches included, because none of
            // them returns early.
            signInCoordinator.wakeLock.release();
            return;
         }
         case 2: {
            CallbackRunner callbackRunner = (CallbackRunner) this.first;
            Request request;
            try {
               // The continuation receives the second payload itself and must return a Request; an
               // ApiException whose cause is an Exception has that cause passed to onFailure
               // instead.
               request = (Request) ((ResultHandler) callbackRunner.value).handle((Request) this.second);
            } catch (ApiException e) {
               if (e.getCause() instanceof Exception) {
                  callbackRunner.callback.onFailure((Exception) e.getCause());
               } else {
                  callbackRunner.callback.onFailure(e);
               }
               return;
            } catch (Exception e) {
               callbackRunner.callback.onFailure(e);
               return;
            }
            // A null result is reported through the runner's onError rather than its callback.
            if (request == null) {
               callbackRunner.onError(new NullPointerException("Continuation returned null"));
            } else {
               // The runner listens for success, failure and cancellation of the returned request
               // on the shared executor.
               TaskExecutor executor = TaskExecutors.EXECUTOR;
               request.addSuccessListener(executor, callbackRunner);
               request.addFailureListener(executor, callbackRunner);
               request.addCanceledListener(executor, callbackRunner);
            }
            return;
         }
         default: {
            CallbackRunner callbackRunner = (CallbackRunner) this.first;
            Request request;
            try {
               // Unlike case 2, this passes the request's payload, not the request, to the
               // executor.
               request = ((RequestExecutor) callbackRunner.value).execute(((Request) this.second).getPayload());
            } catch (ApiException e) {
               Exception exc = e;
               if (exc.getCause() instanceof Exception) {
                  exc = (Exception) exc.getCause();
               }
               callbackRunner.onError(exc);
               return;
            } catch (CancellationException e) {
               callbackRunner.run();
               return;
            } catch (Exception e) {
               callbackRunner.onError(e);
               return;
            }
            if (request != null) {
               TaskExecutor executor = TaskExecutors.EXECUTOR;
               request.addSuccessListener(executor, callbackRunner);
               request.addFailureListener(executor, callbackRunner);
               request.addCanceledListener(executor, callbackRunner);
               return;
            }
            callbackRunner.onError(new NullPointerException("Continuation returned null"));
            return;
         }
      }
   }
}
