/*
 * Sets the splash-screen style on ActivityOptions to 1 when animations are enabled, reflectively
 * through setSplashscreenStyle when VersionHelper.sdkInt() returns 0, otherwise through
 * setSplashScreenStyle when the API flag is set.
 */
package com.android.launcher3;

import android.app.ActivityOptions;

import java.lang.reflect.Method;

public final class SplashStyleHelper {

    public static final void applySplashStyle(ActivityOptions opts) {
        try {
            if (AnimationConfig.enabled) {
                // A missing method, found reflectively or linked directly, is swallowed and leaves
                // opts unchanged.
                try {
                    if (VersionHelper.sdkInt() == 0) {
                        Method method = ActivityOptions.class.getMethod("setSplashscreenStyle", Integer.TYPE);
                        method.invoke(opts, 1);
                    } else if (AnimationConfig.useSplashScreenApi) {
                        opts.setSplashScreenStyle(1);
                    }
                } catch (NoSuchMethodError | NoSuchMethodException unused) {
                }
            }
        } catch (Throwable thrown) {
            // Any other failure, including checked exceptions from Method.invoke, propagates as
            // is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
