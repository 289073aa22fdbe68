package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

/** Intents that show an app's page elsewhere. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Opens the app's page of the Play Store, in the store or a browser. */
    public static Intent browseUrl(String packageName) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
