package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work posted to run a little later; tag picks what is done with target. Tag 11: target is a row
 * of the icon pack list, and the store is opened on a search for icon packs (the web store when
 * no store app is installed).
 */
public final class DelayedTask implements Runnable {

    public final int tag;
    public final Object target;

    public DelayedTask(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        // The tag is not checked here. target must be a RecyclerView.ViewHolder, or the cast
        // throws ClassCastException.
        Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=icon%20pack&c=apps")));
        } catch (ActivityNotFoundException e) {
            // With no app for market: links, the store's web page opens instead. If nothing
            // handles that either, this call throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=icon%20pack&c=apps")));
        }
    }
}
