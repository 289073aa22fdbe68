/*
 * Opens the privacy policy page in whichever app handles a view intent for it, packaged as a
 * no-argument function that returns Unit.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
    public final Context context;

    public OpenPrivacyPolicyAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://studio.example/privacy/launcher")
        );
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the link; nothing to do.
        }
        // Unit is returned whether or not an activity started, so callers cannot tell the two
        // outcomes apart.
        return Unit.INSTANCE;
    }
}
