/*
 * Handles the answer to a Retrofit purchase validation request and turns it into a state reported
 * to the billing manager. A transport failure is split by whether the device has a connected
 * network. An HTTP error, or a purchase state other than the one checked, ends in the shared
 * report at the end of onResponse. When the server reports the checked state, the order id is
 * stored both as a BCrypt hash and as plain text, a flag is set, and the purchase is acknowledged
 * unless it already is. Preference writes use commit, so each finishes before the next step
 * starts.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import projekt.launcher.App;
import projekt.launcher.payments.BillingManager;
import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseCallback implements Callback<ValidationResponse> {
    /** The BCrypt cost of the stored order-id hash (see onResponse). */
    private static final int BCRYPT_COST = 10;

    public final BillingManager billingManager;
    public final Purchase purchaseRecord;

    /**
     * Both arguments are kept as given: the manager receives the outcomes, and the purchase
     * supplies the order id, token and acknowledged flag used after a matching state.
     */
    public PurchaseCallback(BillingManager billingManager, Purchase purchaseRecord) {
        this.billingManager = billingManager;
        this.purchaseRecord = purchaseRecord;
    }

    @Override
    public final void onFailure(Call<ValidationResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, Strings.get(-2544527657758L));
        Intrinsics.checkNotNullParameter(throwable, Strings.get(-2566002494238L));
        Context context = App.getInstance();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // disconnected here.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        BillingManager billingManager = this.billingManager;
        // When offline, the failure is reported with no logging and no onRequestFailed call; only
        // a connected device logs the throwable and notifies the component before reporting its
        // own state.
        if (!isConnected) {
            billingManager.handlePurchaseState(Integer.parseInt(Strings.get(-2574592428830L)));
        } else {
            Log.e(Strings.get(-2613247134494L), Strings.get(-2621837069086L), throwable);
            App.appContainer.getComponent().onRequestFailed();
            billingManager.handlePurchaseState(Integer.parseInt(Strings.get(-2776455891742L)));
        }
    }

    @Override
    public final void onResponse(Call<ValidationResponse> call, Response<ValidationResponse> box) {
        Intrinsics.checkNotNullParameter(call, Strings.get(-1672649296670L));
        Intrinsics.checkNotNullParameter(box, Strings.get(-1694124133150L));
        // raw() gives the underlying OkHttp response, whose isSuccessful is true only for status
        // codes 200 to 299, so a 404 takes the error branch and its code goes into the log.
        okhttp3.Response responseStatus = box.raw();
        boolean isSuccessful = responseStatus.isSuccessful();
        BillingManager billingManager = this.billingManager;
        if (!isSuccessful) {
            Log.e(Strings.get(-2346959162142L), Strings.get(-2355549096734L) + responseStatus.code() + ")");
            // There is no return here, so control falls through to the final handlePurchaseState
            // call after the if.
            App.appContainer.getComponent().onRequestFailed();
        } else {
            ValidationResponse purchase = box.body();
            Component component = App.appContainer.getComponent();
            // This throws NullPointerException on a successful response with an empty body, before
            // any preference is touched.
            Intrinsics.checkNotNull(purchase);
            // Only a state equal to the parsed constant records the purchase; any other state sets
            // one boolean flag and falls through to the final report.
            if (Integer.parseInt(Strings.get(-1732778838814L)) != purchase.getPurchaseState()) {
                SharedPreferences preferences = component.getPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences, Strings.get(-8213884488478L));
                SharedPreferences.Editor edit = preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, Strings.get(-8239654292254L));
                edit.putBoolean(Strings.get(-8269719063326L), true);
                edit.commit();
            } else {
                BCrypt.Version mode = BCrypt.Version.VERSION_2A;
                SecureRandom secureRandom = new SecureRandom();
                // The strict length strategy throws IllegalArgumentException for an order id over
                // the 72-byte BCrypt limit instead of truncating it.
                BCrypt.Hasher encryptor = BCrypt.with(mode, secureRandom, LongPasswordStrategies.strict(mode));
                Purchase purchaseRecord = this.purchaseRecord;
                String orderId = purchaseRecord.getOrderId();
                Intrinsics.checkNotNullExpressionValue(orderId, Strings.get(-1771433544478L));
                char[] charArray = orderId.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, Strings.get(-1844447988510L));
                Charset charset = StandardCharsets.UTF_8;
                // The hasher reads the order id as UTF-8, hashes it with a fresh 16-byte random
                // salt, so the same order id gives different stored bytes each time, and wipes the
                // plain bytes. The cost R8 folded into the first commit's copy of the hasher isn't
                // in the first commit; BCRYPT_COST stands for it.
                byte[] encryptedBytes = encryptor.hash(BCRYPT_COST, charArray);
                // The result is 60 ASCII characters ("$2a$10$", then 22 salt characters, then 31
                // hash characters), so decoding it as UTF-8 loses nothing.
                String encryptedOrderId = new String(encryptedBytes, charset);
                Strings.get(-2016246680350L);
                Strings.get(-7195977239326L);
                SharedPreferences preferences2 = component.getPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences2, Strings.get(-7221747043102L));
                SharedPreferences.Editor edit2 = preferences2.edit();
                Intrinsics.checkNotNullExpressionValue(edit2, Strings.get(-7247516846878L));
                edit2.putString(Strings.get(-7277581617950L), encryptedOrderId);
                edit2.commit();
                SharedPreferences preferences3 = component.getPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences3, Strings.get(-7415020571422L));
                SharedPreferences.Editor edit3 = preferences3.edit();
                Intrinsics.checkNotNullExpressionValue(edit3, Strings.get(-7440790375198L));
                edit3.putBoolean(Strings.get(-7470855146270L), true);
                edit3.commit();
                // The order id is read again and stored unhashed under a separate key, after the
                // hash and the flag are committed.
                String orderId2 = purchaseRecord.getOrderId();
                Intrinsics.checkNotNullExpressionValue(orderId2, Strings.get(-2235290012446L));
                Strings.get(-8458697624350L);
                SharedPreferences preferences4 = component.getPreferences();
                Intrinsics.checkNotNullExpressionValue(preferences4, Strings.get(-8484467428126L));
                SharedPreferences.Editor edit4 = preferences4.edit();
                Intrinsics.checkNotNullExpressionValue(edit4, Strings.get(-8510237231902L));
                edit4.putString(Strings.get(-8540302002974L), orderId2);
                edit4.commit();
                // This listener is created before the branch but used only when acknowledging, so
                // in that case the result goes to handlePaymentStatus rather than
                // handlePurchaseState.
                AcknowledgePurchaseResponseListener iconPackHost = billingManager::handlePaymentStatus;
                // Acknowledge the purchase if it has not been acknowledged yet
                if (!purchaseRecord.isAcknowledged()) {
                    String purchaseToken = purchaseRecord.getPurchaseToken();
                    AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build();
                    Strings.get(-4176615230238L);
                    BillingClient billingClient = billingManager.billingClient;
                    // billingClient is a late-initialized property: if acknowledging is needed
                    // before it is set, UninitializedPropertyAccessException is thrown and no
                    // state is reported, although the preferences are already committed.
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-4395658562334L));
                        throw null;
                    }
                    // The library answers the listener once: the store's answer, or why it
                    // couldn't be asked (not ready, no token, unsupported).
                    billingClient.acknowledgePurchase(acknowledgeParams, iconPackHost);
                } else {
                    // When the purchase is already acknowledged, the state is reported directly
                    // because the listener path is skipped.
                    billingManager.handlePurchaseState(Integer.parseInt(Strings.get(-2308304456478L)));
                }
                // Returning here keeps the matching-state path from reaching the final report
                // below.
                return;
            }
        }
        // This is reached after an HTTP error and after a non-matching purchase state, and both
        // report the same parsed value.
        billingManager.handlePurchaseState(Integer.parseInt(Strings.get(-2518757853982L)));
    }
}
