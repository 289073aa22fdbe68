/*
 * Builds a product-details query for a single product and sends it through the billing client of a
 * BillingManager. It is a no-argument function, run by BillingSetupListener after billing setup
 * succeeds. The reply arrives asynchronously at a ProductDetailsResultHandler, which is given the
 * same manager and activity.
 */
package projekt.launcher.payments;

import android.app.Activity;

import com.android.launcher3.ProductDetailsResultHandler;
import com.android.launcher3.Strings;

import java.util.Collections;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductQueryLambda extends Lambda implements Function0 {
    public final BillingManager billingManager;
    public final Activity activity;

    /**
     * super(0) declares the function's arity: invoke takes no arguments.
     */
    public ProductQueryLambda(BillingManager billingManager, Activity activity) {
        super(0);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BillingManager billingManager = this.billingManager;
        QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
        builder.setProductId(Strings.get(-302554729246L));
        builder.setProductType(Strings.get(-336914467614L));
        // The library's builders check the product (id and type given, one product type only).
        List product = Collections.singletonList(builder.build());
        // The query list holds exactly one product, so a reply can describe at most that one
        // product.
        QueryProductDetailsParams.Builder builder2 = QueryProductDetailsParams.newBuilder();
        builder2.setProductList(product);
        QueryProductDetailsParams build = builder2.build();
        Strings.get(-362684271390L);
        BillingClient billingClient = billingManager.billingClient;
        // The billing client must be set on the manager before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown. The throw null after it is never
        // reached.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get(-581727603486L));
            throw null;
        }
        // A new handler is created for each query, so every reply is tied to the activity captured
        // when this function was built.
        ProductDetailsResultHandler productDetailsResultListener = new ProductDetailsResultHandler(billingManager, activity);
        // The library answers the listener once, with an empty product list when the store
        // can't be asked.
        billingClient.queryProductDetailsAsync(build, productDetailsResultListener);
        // Returns Unit because Function0 requires a value; callers use the function only for its
        // side effect.
        return Unit.INSTANCE;
    }
}
