/*
 * Builds view intents for the Play Store. One opens a package's details page in a new task. The
 * other parses a market search intent from a string resource and adds the query text as its q
 * parameter.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

import projekt.launcher.R;

/**
 * Builds intents that open the app market.
 */
public final class PlayStoreIntents {
    public static Intent getPlayStoreIntent(String str) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
    }


    public static Intent getMarketSearchIntent(Context context, String str) {
        try {
            Intent parseUri = Intent.parseUri(
                    context.getString(R.string.market_search_intent), 0);
            // A null or empty query leaves the data from the resource unchanged.
            if (!TextUtils.isEmpty(str)) {
                parseUri.setData(parseUri.getData().buildUpon()
                        .appendQueryParameter("q", str).build());
            }
            return parseUri;
        } catch (URISyntaxException e) {
            // A malformed resource URI becomes an unchecked RuntimeException, so callers need no
            // checked handling.
            throw new RuntimeException(e);
        }
    }
}
