package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.payments.BillingManager;
import okhttp3.Call;
import com.android.billingclient.api.Purchase;

/**
 * Handles the server's reply to a purchase check and reports an outcome to the billing manager on
 * every path, whether the request fails, the reply is unsuccessful, or the purchase state differs
 * or matches.
 */
public final class PurchaseCallback implements Callback<Purchase> {
    public final BillingManager billingManager;
    public final PurchaseRecord purchaseRecord;

    public PurchaseCallback(BillingManager billingManager, PurchaseRecord purchaseRecord) {
        this.billingManager = billingManager;
        this.purchaseRecord = purchaseRecord;
    }

    @Override
    public final void onFailure(Call<Purchase> call, Throwable throwable) {
        KotlinIntrinsics.checkNotNullParameter(call, StringDecoder.decode(-2544527657758L));
        KotlinIntrinsics.checkNotNullParameter(throwable, StringDecoder.decode(-2566002494238L));
        Context context = ContextProvider.getContext();
        // Whether the device is online decides the outcome: offline failures go straight to the
        // manager, while failures with a network are also logged and reported to the component.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        BillingManager billingManager = this.billingManager;
        if (!isConnected) {
            billingManager.handlePurchaseState(Integer.parseInt(StringDecoder.decode(-2574592428830L)));
        } else {
            Log.e(StringDecoder.decode(-2613247134494L), StringDecoder.decode(-2621837069086L), throwable);
            App.appContainer.getComponent().onRequestFailed();
            billingManager.handlePurchaseState(Integer.parseInt(StringDecoder.decode(-2776455891742L)));
        }
    }

    @Override
    public final void onResponse(Call<Purchase> call, Box<Purchase> box) {
        KotlinIntrinsics.checkNotNullParameter(call, StringDecoder.decode(-1672649296670L));
        KotlinIntrinsics.checkNotNullParameter(box, StringDecoder.decode(-1694124133150L));
        ResponseStatus responseStatus = box.status;
        boolean isSuccessful = responseStatus.isSuccessful();
        BillingManager billingManager = this.billingManager;
        // An unsuccessful status is logged with its code and reported, then falls through to the
        // shared outcome call at the end of the method.
        if (!isSuccessful) {
            Log.e(StringDecoder.decode(-2346959162142L), StringDecoder.decode(-2355549096734L) + responseStatus.code + ")");
            App.appContainer.getComponent().onRequestFailed();
        } else {
            Purchase purchase = box.value;
            Component component = App.appContainer.getComponent();
            // A successful reply must carry a value; a null body throws here rather than being
            // treated as a failed purchase.
            KotlinIntrinsics.checkNotNull(purchase);
            // When the returned state differs from the expected one, only a boolean flag is stored
            // and the method falls through to the shared outcome; the stored order and
            // acknowledgement are skipped.
            if (Integer.parseInt(StringDecoder.decode(-1732778838814L)) != purchase.getPurchaseState()) {
                SharedPreferences preferences = component.getPreferences();
                KotlinIntrinsics.checkNotNullExpressionValue(preferences, StringDecoder.decode(-8213884488478L));
                SharedPreferences.Editor edit = preferences.edit();
                KotlinIntrinsics.checkNotNullExpressionValue(edit, StringDecoder.decode(-8239654292254L));
                edit.putBoolean(StringDecoder.decode(-8269719063326L), true);
                edit.commit();
            } else {
                Cipher.Mode mode = Cipher.Mode.DEFAULT;
                SecureRandom secureRandom = new SecureRandom();
                Cipher.Encryptor encryptor = new Cipher.Encryptor(mode, secureRandom, new KeyConfig.Spec(mode.keySize));
                PurchaseRecord purchaseRecord = this.purchaseRecord;
                String orderId = purchaseRecord.json.optString("orderId");
                KotlinIntrinsics.checkNotNullExpressionValue(orderId, StringDecoder.decode(-1771433544478L));
                char[] charArray = orderId.toCharArray();
                KotlinIntrinsics.checkNotNullExpressionValue(charArray, StringDecoder.decode(-1844447988510L));
                Charset charset = encryptor.charset;
                byte[] orderIdBytes = null;
                byte[] encryptedBytes;
                try {
                    orderIdBytes = BaseBytes.encode(charArray, charset).bytes;
                    Random random = encryptor.random;
                    // A fresh 16-byte random value is passed to the encryptor for every purchase,
                    // so the same order id gives different stored bytes each time.
                    byte[] randomBytes = new byte[16];
                    random.nextBytes(randomBytes);
                    encryptedBytes = encryptor.encrypt(BaseBytes.wrap(randomBytes).bytes, orderIdBytes);
                } finally {
                    BaseBytes.zeroize(orderIdBytes).getCleaner().clean();
                }
                // The encrypted bytes are turned back into a String with the encryptor's charset
                // so they can be stored as a preference.
                String encryptedOrderId = new String(encryptedBytes, charset);
                StringDecoder.decode(-2016246680350L);
                StringDecoder.decode(-7195977239326L);
                SharedPreferences preferences2 = component.getPreferences();
                KotlinIntrinsics.checkNotNullExpressionValue(preferences2, StringDecoder.decode(-7221747043102L));
                SharedPreferences.Editor edit2 = preferences2.edit();
                KotlinIntrinsics.checkNotNullExpressionValue(edit2, StringDecoder.decode(-7247516846878L));
                edit2.putString(StringDecoder.decode(-7277581617950L), encryptedOrderId);
                // Each preference write uses commit, which is synchronous, so the values are on
                // disk before acknowledgement starts.
                edit2.commit();
                SharedPreferences preferences3 = component.getPreferences();
                KotlinIntrinsics.checkNotNullExpressionValue(preferences3, StringDecoder.decode(-7415020571422L));
                SharedPreferences.Editor edit3 = preferences3.edit();
                KotlinIntrinsics.checkNotNullExpressionValue(edit3, StringDecoder.decode(-7440790375198L));
                edit3.putBoolean(StringDecoder.decode(-7470855146270L), true);
                edit3.commit();
                JSONObject json = purchaseRecord.json;
                String orderId2 = json.optString("orderId");
                KotlinIntrinsics.checkNotNullExpressionValue(orderId2, StringDecoder.decode(-2235290012446L));
                StringDecoder.decode(-8458697624350L);
                SharedPreferences preferences4 = component.getPreferences();
                KotlinIntrinsics.checkNotNullExpressionValue(preferences4, StringDecoder.decode(-8484467428126L));
                SharedPreferences.Editor edit4 = preferences4.edit();
                KotlinIntrinsics.checkNotNullExpressionValue(edit4, StringDecoder.decode(-8510237231902L));
                edit4.putString(StringDecoder.decode(-8540302002974L), orderId2);
                edit4.commit();
                IconPackHost iconPackHost = new IconPackHost(6, billingManager);
                // Acknowledge the purchase if it has not been acknowledged yet
                if (!json.optBoolean("acknowledged", true)) {
                    // The "token" field wins; "purchaseToken" is only read when "token" is absent.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                    acknowledgeParams.purchaseToken = purchaseToken;
                    StringDecoder.decode(-4176615230238L);
                    BillingClient billingClient = billingManager.billingClient;
                    // An unset billing client is a programming error and throws instead of
                    // reporting a result.
                    if (billingClient == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-4395658562334L));
                        throw null;
                    }
                    // Checks run in order, and only the first one that fails reports a result:
                    // client not ready, empty token, acknowledgement unsupported.
                    if (!billingClient.isReady()) {
                        iconPackHost.onResult(ResponseCode.NOT_READY);
                    } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                        BillingLogger.logWarning("BillingClient", "Please provide a valid purchase token.");
                        iconPackHost.onResult(ResponseCode.EMPTY_TOKEN);
                    } else if (!billingClient.acknowledgeSupported) {
                        iconPackHost.onResult(ResponseCode.NOT_SUPPORTED);
                    } else if (billingClient.runWithTimeout(new AcknowledgeTask(billingClient, acknowledgeParams, iconPackHost), 30000L, new TimeoutTask(iconPackHost), billingClient.getExecutor()) == null) {
                        iconPackHost.onResult(billingClient.getFallbackResult());
                    }
                } else {
                    billingManager.handlePurchaseState(Integer.parseInt(StringDecoder.decode(-2308304456478L)));
                }
                // Returning here skips the shared outcome call below, since the acknowledgement
                // path reports through the icon pack host instead.
                return;
            }
        }
        billingManager.handlePurchaseState(Integer.parseInt(StringDecoder.decode(-2518757853982L)));
    }
}
