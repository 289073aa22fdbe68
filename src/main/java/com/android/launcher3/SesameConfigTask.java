/*
 * Opens another app's integration settings screen, or that app's Play Store page when the flag is
 * false. The flag and context are fixed at construction, and a missing activity is ignored.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SesameConfigTask extends Lambda implements Function0 {
    public final boolean configIntegration;

    public final Context context;

    public SesameConfigTask(Context context, boolean configIntegration) {
        super(0);
        this.configIntegration = configIntegration;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            boolean configIntegration = this.configIntegration;
            Context context = this.context;
            if (configIntegration) {
                // Setting the package limits the intent to that single app, so the launch fails
                // when the app is not installed.
                Intent configIntent = (new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION")).setPackage("ninja.sesame.app.edge");
                context.startActivity(configIntent);
            } else {
                Intent packageIntent = PlayStoreIntents.getPlayStoreIntent("ninja.sesame.app.edge");
                context.startActivity(packageIntent);
            }
        } catch (ActivityNotFoundException e) {
            // No matching activity; ignored.
        }

        // Unit is returned whether or not an activity started, because ActivityNotFoundException
        // is caught above.
        return Unit.INSTANCE;
    }
}
