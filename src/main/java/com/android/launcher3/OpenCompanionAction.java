/*
 * No-argument action that builds an ACTION_VIEW intent whose data is the URL from the
 * google_companion_dialog_url string resource, starts it from the stored context and returns Unit.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenCompanionAction extends Lambda implements Function0 {
    public final Context context;

    public OpenCompanionAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent action = new Intent("android.intent.action.VIEW");
        Context context = this.context;
        action.setData(Uri.parse(context.getString(projekt.launcher.R.string.google_companion_dialog_url)));
        // If no activity can view the URL, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(action);
        return Unit.INSTANCE;
    }
}
