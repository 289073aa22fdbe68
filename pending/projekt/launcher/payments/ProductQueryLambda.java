package projekt.launcher.payments;

import android.app.Activity;

import com.android.launcher3.ArrayUtils;
import com.android.launcher3.BillingOutcome;
import com.android.launcher3.CommonBillingResults;
import com.android.launcher3.ImmutableList;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.Logger;
import com.android.launcher3.PlayBillingClient;
import com.android.launcher3.ProductDetailsResultHandler;
import com.android.launcher3.ProductDetailsTask;
import com.android.launcher3.ProductDetailsTimeout;
import com.android.launcher3.ProductQueryParams;
import com.android.launcher3.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductQueryLambda extends Lambda implements Function0 {
    public final BillingManager billingManager;
    public final Activity activity;

    public ProductQueryLambda(BillingManager billingManager, Activity activity) {
        super(0);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BillingManager billingManager = this.billingManager;
        ProductQueryParams.Product.Builder builder = new ProductQueryParams.Product.Builder();
        builder.productId = StringDecoder.decode(-302554729246L);
        builder.productType = StringDecoder.decode(-336914467614L);
        // This check runs before the null checks, so a null product type passes it and is then
        // caught below.
        if ("first_party".equals(builder.productType)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (builder.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        List product = ArrayUtils.listOf(new ProductQueryParams.Product(builder));
        ProductQueryParams.Builder builder2 = new ProductQueryParams.Builder();
        if (product.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            Iterator iterator = product.iterator();
            HashSet hashSet = new HashSet();
            while (iterator.hasNext()) {
                ProductQueryParams.Product productDetailsParamsItem = (ProductQueryParams.Product) iterator.next();
                // Subscriptions of the play_pass_subs type are left out of the type set, so they
                // may be mixed with one other product type.
                if (!"play_pass_subs".equals(productDetailsParamsItem.productType)) {
                    hashSet.add(productDetailsParamsItem.productType);
                }
            }
            // An empty set or a set of one type is accepted; two or more distinct types are
            // rejected.
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            builder2.productDetailsList = ImmutableList.copyOf(product);
            ProductQueryParams build = new ProductQueryParams(builder2);
            StringDecoder.decode(-362684271390L);
            PlayBillingClient billingClient = billingManager.billingClient;
            // If the billing client is absent, the call fails here before any listener is built,
            // so no result is delivered.
            if (billingClient == null) {
                KotlinIntrinsics.throwNpe(StringDecoder.decode(-581727603486L));
                throw null;
            }
            ProductDetailsResultHandler productDetailsResultListener = new ProductDetailsResultHandler(billingManager, activity);
            // Each failure branch still delivers a result with an empty product list, so the
            // handler is always called once on the synchronous paths.
            if (!billingClient.isReady()) {
                BillingOutcome billingResult = CommonBillingResults.SERVICE_DISCONNECTED;
                List productDetails = new ArrayList();
                productDetailsResultListener.deliver(billingResult, productDetails);
            } else if (!billingClient.isProductDetailsSupported) {
                Logger.warn("BillingClient", "Querying product details is not supported.");
                BillingOutcome billingResult2 = CommonBillingResults.FEATURE_NOT_SUPPORTED;
                List productDetails2 = new ArrayList();
                productDetailsResultListener.deliver(billingResult2, productDetails2);
            } else if (billingClient.executeAsync(new ProductDetailsTask(billingClient, build, productDetailsResultListener, 1), 30000L, new ProductDetailsTimeout(1, productDetailsResultListener), billingClient.getHandler()) == null) {
                BillingOutcome billingResult3 = billingClient.createServiceUnavailableResult();
                List productDetails3 = new ArrayList();
                productDetailsResultListener.deliver(billingResult3, productDetails3);
            }
            // Unit is returned on every path that does not throw.
            return Unit.INSTANCE;
        }
    }
}
