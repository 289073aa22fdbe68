package projekt.launcher.payments;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.launcher3.BillingServiceConnection;
import com.android.launcher3.PlayStore;
import com.android.launcher3.ValidationCallback;
import com.android.launcher3.BillingResults;
import com.android.launcher3.ApiClientBuilder;
import com.android.launcher3.BaseBytes;
import com.android.launcher3.SystemServices;
import com.android.launcher3.BodyParam;
import com.android.launcher3.BillingStateCallback;
import com.android.launcher3.BillingLog;
import com.android.launcher3.StringValue;
import com.android.launcher3.ReceiverRegistry;
import com.android.launcher3.VerifyParams;
import com.android.launcher3.ValidationResponse;
import com.android.launcher3.Endpoint;
import com.android.launcher3.VerificationException;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.Strings;
import com.android.launcher3.JsonParsers;
import com.android.launcher3.ValidationRequest;
import com.android.launcher3.TimeoutTask;
import com.android.launcher3.HeaderValues;
import com.android.launcher3.PurchaseQueryCallback;
import com.android.launcher3.PurchaseReceiver;
import com.android.launcher3.EmptyValue;
import com.android.launcher3.PurchaseLists;
import com.android.launcher3.PurchaseStateMapper;
import com.android.launcher3.LauncherStateUtils;
import com.android.launcher3.Function1;
import com.android.launcher3.PurchaseQueryTask;
import com.android.launcher3.BillingValue;
import com.android.launcher3.PurchaseCodec;
import com.android.launcher3.JsonConverterFactory;

import java.util.Objects;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.LauncherKeyService;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingResult;
import okhttp3.Call;
import kotlin.jvm.internal.Lambda;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import kotlin.Unit;

public final class BillingManager implements PurchasesUpdatedListener {

    public BillingClientImpl billingClient;

    public final void handlePurchaseState(int state) {
        App app = App.Companion.getApp();
        endConnection();
        boolean isFromPlayStore = false;
        app.purchaseState.setValue(Integer.valueOf(PurchaseStateMapper.map(state)));
        try {
            PackageManager pm = App.Companion.getApp().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(PlayStore.PACKAGE_NAME, 0);
            if (appInfo.enabled) {
                pm.getInstallerPackageName(PlayStore.PACKAGE_NAME);
                if (KotlinIntrinsics.areEqual("com.android.vending", Strings.get(-5993386396446L))) {
                    isFromPlayStore = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // package not installed
        }
        if (!isFromPlayStore) {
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
        if (fetchedLicenseState != Integer.parseInt(BillingConfig.PURCHASE_STATE_CODE) && !app.pendingRestore) {
            try {
                Intent serviceIntent = new Intent(App.Companion.getApp(), LauncherKeyService.class);
                try {
                    App.Companion.getApp().stopService(serviceIntent);
                } catch (Exception e2) {
                }
                Context context = App.Companion.getApp();
                if (Build.VERSION.SDK_INT >= 26) {
                    SystemServices.Api26Helper.startForegroundService(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            } catch (NullPointerException e3) {
            }
        }
    }

    public final void startConnection(BillingStateCallback callback) {
        Strings.get(-2905304910622L);
        BillingClientImpl billingClient = new BillingClientImpl(true, LauncherStateUtils.getApplication(), this);
        Strings.get(-2943959616286L);
        this.billingClient = billingClient;
        BillingResult result;
        if (!billingClient.isReady()) {
            BillingClientImpl billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                KotlinIntrinsics.throwNpe(Strings.get(-3223132490526L));
                throw null;
            }
            if (billingClient2.isReady()) {
                BillingLog.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = BillingResults.OK;
            } else if (billingClient2.connectionState == 1) {
                BillingLog.warning("BillingClient", "Client is already in the process of connecting to billing service.");
                result = BillingResults.CONNECTING;
            } else if (billingClient2.connectionState == 3) {
                BillingLog.warning("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = BillingResults.SERVICE_DISCONNECTED;
            } else {
                billingClient2.connectionState = 1;
                ReceiverRegistry receiverRegistry = billingClient2.registry;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchaseReceiver receiver = (PurchaseReceiver) receiverRegistry.receiver;
                Context context = (Context) receiverRegistry.context;
                if (!receiver.registered) {
                    context.registerReceiver((PurchaseReceiver) receiver.outer.receiver, filter);
                    receiver.registered = true;
                }
                BillingLog.debug("BillingClient", "Starting in-app billing setup.");
                BillingServiceConnection billingServiceConnection = new BillingServiceConnection(billingClient2, callback);
                billingClient2.serviceConnection = billingServiceConnection;
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List resolveInfos = billingClient2.context.getPackageManager().queryIntentServices(intent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ResolveInfo resolveInfo = (ResolveInfo) resolveInfos.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = resolveInfo.serviceInfo.name;
                        if (!"com.android.vending".equals(packageName) || className == null) {
                            BillingLog.warning("BillingClient", "The device doesn't have valid Play Store.");
                        } else {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(component);
                            intent2.putExtra("playBillingLibraryVersion", billingClient2.billingLibraryVersion);
                            if (billingClient2.context.bindService(intent2, billingClient2.serviceConnection, 1)) {
                                BillingLog.debug("BillingClient", "Service was bonded successfully.");
                                return;
                            } else {
                                BillingLog.warning("BillingClient", "Connection to Billing service is blocked.");
                            }
                        }
                    }
                }
                billingClient2.connectionState = 0;
                BillingLog.debug("BillingClient", "Billing service unavailable on device.");
                result = BillingResults.SERVICE_UNAVAILABLE;
            }
            callback.onBillingSetupFinished(result);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        KotlinIntrinsics.checkNotNullParameter(result, Strings.get(-3502305364766L));
        switch (result.responseCode) {
            case -2:
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8: {
                Application application = LauncherStateUtils.getApplication();
                String format = LauncherStateUtils.getApplication().getString(R.string.iap_error);
                String message = String.format(format, Integer.valueOf(result.responseCode));
                Toast.makeText(application, message, Toast.LENGTH_LONG).show();
                return;
            }
            case 0:
                processPurchases(purchases);
                break;
            case 1:
                Toast.makeText(LauncherStateUtils.getApplication(), R.string.iap_cancelled, Toast.LENGTH_LONG).show();

                endConnection();
                break;
        }
    }

    public final void queryPurchasesWhenReady() {
        if (billingClient == null) {
            KotlinIntrinsics.throwNpe(Strings.get(-3802953075486L));
            throw null;
        } else if (!billingClient.isReady()) {
            startConnection(new BillingStateCallback() {
                @Override
                public final void onBillingServiceDisconnected() {
                }

                @Override
                public final void onBillingSetupFinished(BillingResult result) {
                    KotlinIntrinsics.checkNotNullParameter(result, Strings.get(-242425187102L));
                    if (result.responseCode == 0) {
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
                KotlinIntrinsics.checkNotNullParameter(it, Strings.get(-1178728057630L));
                Charset charset = PurchaseCodec.DEFAULT_CHARSET;
                char[] orderIdChars = it.parsedJson.optString("orderId").toCharArray();
                String storedHash = App.Companion.getPrefs().getSharedPreferences()
                        .getString(Strings.get(-6873854692126L), Strings.get(-6929689266974L));
                KotlinIntrinsics.checkNotNull(storedHash);
                char[] hashChars = storedHash.toCharArray();

                byte[] orderIdBytes = null;
                byte[] hashBytes = null;
                PurchaseCodec.Result result;
                try {
                    orderIdBytes = BaseBytes.from(orderIdChars, charset).bytes;
                    hashBytes = BaseBytes.from(hashChars, charset).bytes;
                    Objects.requireNonNull(hashBytes);
                    try {
                        PurchaseCodec.HashData hashData =
                                ((JsonParsers.DefaultParser) PurchaseCodec.Version.DEFAULT.parser).parse(hashBytes);
                        PurchaseCodec.Version version = hashData.version;
                        Objects.requireNonNull(version);
                        int maxLength = version.maxLength;
                        result = PurchaseCodec.Verifier.verify(version, new VerifyParams.LengthLimit(maxLength),
                                orderIdBytes, hashData.cost, hashData.salt, hashData.hash);
                    } catch (VerificationException e) {
                        result = new PurchaseCodec.Result(null, false, false, e.getMessage());
                    }
                } finally {
                    // wipe the plain bytes whatever the outcome
                    BaseBytes.wrapNullable(orderIdBytes).mutable().wipe();
                    BaseBytes.wrapNullable(hashBytes).mutable().wipe();
                }

                BillingManager manager = BillingManager.this;
                if (result.verified) {
                    manager.handlePurchaseState(Integer.parseInt(Strings.get(-1633994591006L)));
                } else {
                    ValidationRequest request = new ValidationRequest();

                    {
                        String key = Strings.get(-4009111505694L);
                        String value = it.accountId;
                        BillingValue value2;
                        if (value == null) {
                            value2 = EmptyValue.INSTANCE;
                        } else {
                            value2 = new StringValue(value);
                        }
                        if (value2 == null) {
                            value2 = EmptyValue.INSTANCE;
                        }
                        request.params.put(key, value2);
                    }

                    {
                        String key = Strings.get(-4043471244062L);
                        String value = it.profileId;
                        BillingValue value2;
                        if (value == null) {
                            value2 = EmptyValue.INSTANCE;
                        } else {
                            value2 = new StringValue(value);
                        }
                        if (value2 == null) {
                            value2 = EmptyValue.INSTANCE;
                        }
                        request.params.put(key, value2);
                    }

                    ApiClientBuilder.Builder builder = new ApiClientBuilder.Builder();

                    String host = Strings.get(-4086420917022L);
                    builder.setHost(host);
                    JsonConverterFactory json = JsonConverterFactory.create();
                    builder.converterFactories.add(json);
                    ApiClientBuilder client = builder.build();

                    BillingValidationApi api = client.create(BillingValidationApi.class);

                    Call call = api.validatePurchase(request);
                    call.enqueue(new ValidationCallback(manager, it));
                }
                return Unit.INSTANCE;
            }
        }

        PurchaseVerifier verifier = new PurchaseVerifier();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // a raw purchaseState of 4 is pending, everything else counts as purchased
                if (KotlinIntrinsics.areEqual(Strings.get(-3863082617630L), purchase.getProducts().get(0))
                        && (purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    verifier.invoke(purchase);
                    return;
                }
            }
            handlePurchaseState(Integer.parseInt(Strings.get(-3897442355998L)));
        } else {
            BillingClientImpl billingClient = this.billingClient;
            if (billingClient == null) {
                KotlinIntrinsics.throwNpe(Strings.get(-3923212159774L));
                throw null;
            }
            String productType = Strings.get(-3983341701918L);
            PurchaseQueryCallback queryCallback = new PurchaseQueryCallback(this, verifier);
            BillingResult result;
            if (!billingClient.isReady()) {
                result = BillingResults.SERVICE_DISCONNECTED;
            } else if (TextUtils.isEmpty(productType)) {
                BillingLog.warning("BillingClient", "Please provide a valid product type.");
                result = BillingResults.INVALID_PRODUCT_TYPE;
            } else {
                if (billingClient.executeAsync(new PurchaseQueryTask(billingClient, productType, queryCallback), 30000L,
                        new TimeoutTask(0, queryCallback), billingClient.getMainHandler()) != null) {
                    return;
                }
                result = billingClient.getConnectionErrorResult();
            }
            queryCallback.onQueryPurchasesResponse(result, PurchaseLists.EMPTY);
        }
    }

    public interface BillingValidationApi {
        @Endpoint("/v1/launcher/validate")
        @HeaderValues({"Content-Type: application/json"})
        Call<ValidationResponse> validatePurchase(@BodyParam ValidationRequest validationRequest);
    }

    public final void endConnection() {
        if (billingClient == null) {
            KotlinIntrinsics.throwNpe(Strings.get(-3283262032670L));
            throw null;
        } else if (billingClient.isReady()) {
            if (billingClient == null) {
                KotlinIntrinsics.throwNpe(Strings.get(-3343391574814L));
                throw null;
            }
            try {
                billingClient.registry.destroy();
                if (billingClient.serviceConnection != null) {
                    BillingServiceConnection serviceConnection = billingClient.serviceConnection;
                    synchronized (serviceConnection.lock) {
                        serviceConnection.listener = null;
                        serviceConnection.released = true;
                    }
                }
                if (billingClient.serviceConnection != null && billingClient.service != null) {
                    BillingLog.debug("BillingClient", "Unbinding from service.");
                    billingClient.context.unbindService(billingClient.serviceConnection);
                    billingClient.serviceConnection = null;
                }
                billingClient.service = null;
                ExecutorService executorService = billingClient.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    billingClient.executor = null;
                }
            } catch (Exception e) {
                BillingLog.error("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                billingClient.connectionState = 3;
            }
        }
    }

    public final void launchBillingFlow(final Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, Strings.get(-3403521116958L));
        BillingManager$LaunchFlowTask queryCallback = new BillingManager$LaunchFlowTask(this, activity);
        if (billingClient == null) {
            KotlinIntrinsics.throwNpe(Strings.get(-3442175822622L));
            throw null;
        }
        if (billingClient.isReady()) {
            queryCallback.invoke();
        } else {
            startConnection(new BillingManager$BillingSetupListener(queryCallback));
        }
    }
}
