package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Contact support" on the settings home: opens the user's mail app on a new message whose
 * subject names the app. The first commit holds no support address, so the message has none.
 */
public final class ContactSupportAction implements Function0<Unit> {
    public final Context context;

    public ContactSupportAction(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // mailto: with no address lets only mail apps match SENDTO. NEW_TASK lets a context that
        // isn't an activity start it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(projekt.launcher.R.string.contact_support))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to open.
        }
        return Unit.INSTANCE;
    }
}
