package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

/** Intents about packages, for apps that aren't installed (yet). */
public final class PackageManagerHelper {

    private PackageManagerHelper() {
    }

    /** The app store's page of the package. */
    public static Intent buildIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW)
                .setData(new Uri.Builder().scheme("market").authority("details")
                        .appendQueryParameter("id", packageName).build())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
