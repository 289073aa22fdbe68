/*
 * Supplies BitmapLoader instances built from three injected source providers, and turns a
 * LoadRequest and its ViewTarget into a BitmapRequest. get() reads a Context and two Cache values
 * from the stored providers. createRequest settles the bitmap config, size, cache permission and
 * priority, then copies the remaining request fields across. The two methods cast the same stored
 * fields to different types, so each object passed in must fit both uses.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import okhttp3.Cache;
import kotlin.jvm.internal.Intrinsics;
import coil.target.ViewTarget;

public final class BitmapLoaderProvider implements Provider {

    public final Object defaults;
    public final Object filters;

    public final Object filter;

    public BitmapLoaderProvider(Defaults defaults, Filters filters) {
        this.defaults = defaults;
        this.filters = filters;
        // Filter choice by SDK level: below 26, or 26 and up with Compat.ENABLED, gives
        // ApiFilter(false); 26 and 27 without Compat give NoOpFilter; 28 and up without Compat
        // give ApiFilter(true). For example, SDK 27 with Compat off yields NoOpFilter.
        this.filter = (Build.VERSION.SDK_INT >= 26) ? (!Compat.ENABLED ? (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 ? (ItemFilter) (new NoOpFilter()) : (ItemFilter) (new ApiFilter(true))) : (ItemFilter) (new ApiFilter(false))) : (ItemFilter) (new ApiFilter(false));
    }

    // Holds the providers that get() reads from.
    public BitmapLoaderProvider(ContextProvider defaults) {
        BitmapPoolProvider bitmapPool = BitmapPoolProvider.InstanceHolder.INSTANCE;
        ReuseResolverProvider reuseResolver = ReuseResolverProvider.InstanceHolder.INSTANCE;
        this.defaults = defaults;
        this.filters = bitmapPool;
        this.filter = reuseResolver;
    }

    /**
     * Returns true unless the SDK is 26 or higher and the config equals
     * AdaptiveIconClipper.getConfig(). For that config the request must have a view, and an
     * attached view that is not hardware accelerated is rejected.
     */
    public static boolean isHardwareAllowed(LoadRequest request, Bitmap.Config config) {
        boolean hardware = Build.VERSION.SDK_INT >= 26 && config == AdaptiveIconClipper.getConfig();
        if (!hardware) {
            return true;
        }
        if (!request.hasView) {
            return false;
        }
        RequestTarget target = request.target;
        if (target instanceof ViewWrapper) {
            View view = ((ViewWrapper) target).getView();
            // A detached view passes, and so does a target that is not a ViewWrapper.
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get() {
        // The three values are read in a fixed order: the Context first, then the two Cache
        // instances, which are handed to BitmapLoader in that order.
        Context context = (Context) ((SourceProvider) this.defaults).get();
        Cache bitmapPool = (Cache) ((SourceProvider) this.filters).get();
        Cache reuseResolver = (Cache) ((SourceProvider) this.filter).get();
        return new BitmapLoader(context, bitmapPool, reuseResolver);
    }

    public final BitmapRequest createRequest(LoadRequest loadRequest, ViewTarget viewTarget) {
        // Once there is any transformation, ConfigChecks must approve the requested config for
        // Features.HARDWARE.
        boolean configSupported = loadRequest.transformations.isEmpty()
                || ConfigChecks.isSupported(Features.HARDWARE, loadRequest.config);

        Bitmap.Config config;
        // The requested config is kept only if all three checks pass; otherwise the request falls
        // back to ARGB_8888.
        if (configSupported && isHardwareAllowed(loadRequest, loadRequest.config)
                && ((ItemFilter) this.filter).accepts(viewTarget)) {
            config = loadRequest.config;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }

        int size;
        // Without fixedSize the size is the constant 4, not the request's pixel size.
        if (((Filters) this.filters).fixedSize) {
            size = loadRequest.sizeInPx;
        } else {
            size = 4;
        }

        // Caching is turned off by useCache being false, by any transformation, or by ALPHA_8
        // output.
        boolean allowCache = loadRequest.useCache && loadRequest.transformations.isEmpty()
                && config != Bitmap.Config.ALPHA_8;

        Mode mode = viewTarget.mode;
        Mode.Default defaultMode = Mode.Default.INSTANCE;
        int priority;
        // If either mode or fallbackMode is Mode.Default, priority is forced to 2. For example,
        // mode Default with a request priority of 5 gives 2.
        if (!Intrinsics.areEqual(mode, defaultMode) && !Intrinsics.areEqual(viewTarget.fallbackMode, defaultMode)) {
            priority = loadRequest.priority;
        } else {
            priority = 2;
        }

        return new BitmapRequest(loadRequest.source, config, loadRequest.key, viewTarget, priority, CachePolicies.getCachePolicy(loadRequest), allowCache, loadRequest.fadeDuration, loadRequest.placeholder, loadRequest.resizable, loadRequest.errorDrawable, loadRequest.scaleType, loadRequest.transform, loadRequest.extras, size);
    }

}
