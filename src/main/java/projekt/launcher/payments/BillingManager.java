/*
 * Manages the app's Google Play Billing connection and turns purchase results into the app-wide
 * purchase state. Purchases arrive through onPurchasesUpdated, queryPurchasesWhenReady or
 * launchBillingFlow and flow into processPurchases. There, the matching purchased product is
 * checked against a bcrypt hash held in preferences, and a POST to a validation server is the
 * fallback. Every path ends in handlePurchaseState, which publishes the mapped state and then
 * either schedules or runs a restore, or restarts LauncherKeyService. startConnection must run
 * first: endConnection, queryPurchasesWhenReady and launchBillingFlow throw while billingClient is
 * unset, and so do handlePurchaseState and the paths that reach it.
 */
package projekt.launcher.payments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.android.launcher3.ConstantsHolder;
import com.android.launcher3.PlayStore;
import com.android.launcher3.PurchaseCallback;
import com.android.launcher3.PurchaseQueryCallback;
import com.android.launcher3.PurchaseStateMapper;
import com.android.launcher3.Strings;
import com.android.launcher3.ValidationResponse;

import java.util.List;

import at.favre.lib.crypto.bcrypt.BCrypt;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.LauncherKeyService;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Registered as the client's PurchasesUpdatedListener in startConnection, so purchase-flow results
 * come back here on the same instance.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Null until startConnection assigns it; each later call replaces it with a freshly built
     * client.
     */
    public BillingClient billingClient;

    /**
     * The client is closed before the state is published, so a later query has to reconnect
     * through startConnection.
     */
    public final void handlePurchaseState(int state) {
        App app = App.getInstance();
        endConnection();
        // Stays false unless the package lookup succeeds, that package is enabled and the string
        // comparison below matches.
        boolean isFromPlayStore = false;
        app.purchaseState.setValue(Integer.valueOf(PurchaseStateMapper.map(state)));
        try {
            PackageManager pm = App.getInstance().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(PlayStore.PACKAGE_NAME, 0);
            if (appInfo.enabled) {
                pm.getInstallerPackageName(PlayStore.PACKAGE_NAME);
                if (Intrinsics.areEqual("com.android.vending", Strings.get(-5993386396446L))) {
                    isFromPlayStore = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // package not installed
        }
        // Any other source returns early: with no connected network it only sets pendingRestore,
        // otherwise it restores purchases at once, and the service below is never touched.
        if (!isFromPlayStore) {
            // getActiveNetworkInfo returns null when no network is active, which the null check
            // treats like a disconnected one.
            NetworkInfo activeNetwork = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                app.pendingRestore = true;
                return;
            } else {
                App.Companion.restorePurchases();
                return;
            }
        }
        int fetchedLicenseState = app.getLicenseState();
        // The service is restarted only when the stored license state differs from the constant
        // and no restore is waiting.
        if (fetchedLicenseState != Integer.parseInt(ConstantsHolder.VALUE) && !app.pendingRestore) {
            try {
                Intent serviceIntent = new Intent(App.getInstance(), LauncherKeyService.class);
                // Stopping first makes the following start a fresh run rather than a no-op on an
                // already running service; a failure to stop is ignored.
                try {
                    App.getInstance().stopService(serviceIntent);
                } catch (Exception e2) {
                }
                Context context = App.getInstance();
                // From API 26 (Android O) a background app must use startForegroundService, and
                // the service then has to call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            } catch (NullPointerException e3) {
            }
        }
    }

    public final void startConnection(BillingClientStateListener callback) {
        Strings.get(-2905304910622L);
        // The billing library requires enablePendingPurchases before build; setListener(this)
        // routes purchase results to onPurchasesUpdated.
        BillingClient billingClient = BillingClient.newBuilder(App.getInstance()).enablePendingPurchases().setListener(this).build();
        Strings.get(-2943959616286L);
        this.billingClient = billingClient;
        // The callback only fires when a connection is actually started; if the new client is
        // already ready, the caller gets no callback.
        if (!billingClient.isReady()) {
            billingClient.startConnection(callback);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(result, Strings.get(-3502305364766L));
        // Codes follow BillingClient.BillingResponseCode; for example 2 (SERVICE_UNAVAILABLE)
        // shows iap_error formatted with 2. Codes not listed, such as 7 (ITEM_ALREADY_OWNED), fall
        // through with no action.
        switch (result.getResponseCode()) {
            case -2:
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8: {
                Application application = App.getInstance();
                String format = App.getInstance().getString(R.string.iap_error);
                String message = String.format(format, Integer.valueOf(result.getResponseCode()));
                Toast.makeText(application, message, Toast.LENGTH_LONG).show();
                return;
            }
            case 0:
                processPurchases(purchases);
                break;
            case 1:
                Toast.makeText(App.getInstance(), R.string.iap_cancelled, Toast.LENGTH_LONG).show();

                // Only the cancel path closes the connection here; the success path leaves that to
                // handlePurchaseState.
                endConnection();
                break;
        }
    }

    public final void queryPurchasesWhenReady() {
        if (billingClient == null) {
            // throwUninitializedPropertyAccessException always throws; the following throw null
            // just ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-3802953075486L));
            throw null;
        } else if (!billingClient.isReady()) {
            // A disconnect is ignored, so no retry happens; only a setup result of 0 (OK) leads on
            // to the purchase query.
            startConnection(new BillingClientStateListener() {
                @Override
                public final void onBillingServiceDisconnected() {
                }

                @Override
                public final void onBillingSetupFinished(BillingResult result) {
                    Intrinsics.checkNotNullParameter(result, Strings.get(-242425187102L));
                    if (result.getResponseCode() == 0) {
                        // Passing null makes processPurchases query the client instead of scanning
                        // a supplied list.
                        processPurchases(null);
                    }
                }
            });
        } else {
            processPurchases(null);
        }
    }

    public final void processPurchases(final List<Purchase> purchases) {
        // Checks the order id against the locally stored hash and falls back to the server validation
        final class PurchaseVerifier extends Lambda implements Function1 {
            PurchaseVerifier() {
                super(1);
            }

            @Override
            public final Object invoke(Object p) {
                Purchase it = (Purchase) p;
                Intrinsics.checkNotNullParameter(it, Strings.get(-1178728057630L));
                // The order id is the secret compared against the stored bcrypt hash, so a match
                // skips the network round trip.
                char[] orderIdChars = it.getOrderId().toCharArray();
                String storedHash = App.getPrefs()
                        .getString(Strings.get(-6873854692126L), Strings.get(-6929689266974L));
                Intrinsics.checkNotNull(storedHash);
                char[] hashChars = storedHash.toCharArray();

                // BCrypt's verifyer reads both as UTF-8, parses the stored hash (a malformed one
                // verifies nothing) and wipes the plain bytes whatever the outcome.
                BCrypt.Result result = BCrypt.verifyer().verify(orderIdChars, hashChars);

                BillingManager manager = BillingManager.this;
                if (result.verified) {
                    // A verified hash publishes a fixed purchase state straight away.
                    manager.handlePurchaseState(Integer.parseInt(Strings.get(-1633994591006L)));
                } else {
                    // Each identifier becomes a JSON null when the purchase has no
                    // AccountIdentifiers or the field is null, so the server always gets both
                    // keys.
                    JsonObject request = new JsonObject();
                    AccountIdentifiers ids = it.getAccountIdentifiers();

                    {
                        String key = Strings.get(-4009111505694L);
                        String value = ids == null ? null : ids.getObfuscatedAccountId();
                        JsonElement value2;
                        if (value == null) {
                            value2 = JsonNull.INSTANCE;
                        } else {
                            value2 = new JsonPrimitive(value);
                        }
                        if (value2 == null) {
                            value2 = JsonNull.INSTANCE;
                        }
                        request.add(key, value2);
                    }

                    {
                        String key = Strings.get(-4043471244062L);
                        String value = ids == null ? null : ids.getObfuscatedProfileId();
                        JsonElement value2;
                        if (value == null) {
                            value2 = JsonNull.INSTANCE;
                        } else {
                            value2 = new JsonPrimitive(value);
                        }
                        if (value2 == null) {
                            value2 = JsonNull.INSTANCE;
                        }
                        request.add(key, value2);
                    }

                    Retrofit.Builder builder = new Retrofit.Builder();

                    String host = Strings.get(-4086420917022L);
                    // Because the endpoint path starts with "/", Retrofit resolves it against the
                    // host root and drops any path in this base URL.
                    builder.baseUrl(host);
                    GsonConverterFactory json = GsonConverterFactory.create();
                    builder.addConverterFactory(json);
                    Retrofit client = builder.build();

                    BillingValidationApi api = client.create(BillingValidationApi.class);

                    Call<ValidationResponse> call = api.validatePurchase(request);
                    // enqueue runs the request on Retrofit's executor, and the result reaches
                    // PurchaseCallback with this manager and the purchase.
                    call.enqueue(new PurchaseCallback(manager, it));
                }
                return Unit.INSTANCE;
            }
        }

        PurchaseVerifier verifier = new PurchaseVerifier();
        // Only the first product of each purchase is compared, and only state 1 (PURCHASED)
        // qualifies; a purchase with an empty product list would throw IndexOutOfBoundsException.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // a raw purchaseState of 4 is pending, everything else counts as purchased
                if (Intrinsics.areEqual(Strings.get(-3863082617630L), purchase.getProducts().get(0))
                        && purchase.getPurchaseState() == 1) {
                    // The first matching purchase is verified and the scan stops, so any later
                    // matches are never looked at.
                    verifier.invoke(purchase);
                    return;
                }
            }
            // A list with no qualifying purchase, including an empty one, publishes a fixed
            // fallback state.
            handlePurchaseState(Integer.parseInt(Strings.get(-3897442355998L)));
        } else {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-3923212159774L));
                throw null;
            }
            String productType = Strings.get(-3983341701918L);
            // The query result is handed to PurchaseQueryCallback together with this manager and
            // the verifier, asynchronously.
            PurchaseQueryCallback queryCallback = new PurchaseQueryCallback(this, verifier);
            billingClient.queryPurchasesAsync(productType, queryCallback);
        }
    }

    /**
     * Retrofit generates the implementation from these annotations; the JsonObject body is
     * serialized by the Gson converter added in processPurchases.
     */
    public interface BillingValidationApi {
        @POST("/v1/launcher/validate")
        @Headers({"Content-Type: application/json"})
        Call<ValidationResponse> validatePurchase(@Body JsonObject validationRequest);
    }

    /**
     * Closes the connection only when it is ready; calling it before startConnection throws.
     */
    public final void endConnection() {
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-3283262032670L));
            throw null;
        } else if (billingClient.isReady()) {
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-3343391574814L));
                throw null;
            }
            billingClient.endConnection();
        }
    }

    public final void launchBillingFlow(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.get(-3403521116958L));
        // The product query is wrapped once so it can run now or after setup.
        ProductQueryLambda queryCallback = new ProductQueryLambda(this, activity);
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-3442175822622L));
            throw null;
        }
        // With a ready client the query runs immediately. Otherwise a new connection is opened and
        // BillingSetupListener is given the query to run once setup completes.
        if (billingClient.isReady()) {
            queryCallback.invoke();
        } else {
            startConnection(new BillingSetupListener(queryCallback));
        }
    }

    /**
     * The answer to the purchase's acknowledgement (PurchaseCallback): the billing case of the
     * R8-merged IconPackHost, which stays in pending/. Acts only when responseCode is 0; any other
     * code is ignored without notice.
     */
    public final void handlePaymentStatus(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, Strings.get(-2836585433886L));
        if (billingResult.getResponseCode() == 0) {
            handlePurchaseState(Integer.parseInt(Strings.get(-2866650204958L)));
        }
    }
}
