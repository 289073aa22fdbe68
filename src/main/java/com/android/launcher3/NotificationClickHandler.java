/*
 * Captures a status bar notification's key, title, text, icon, content intent and flags when
 * constructed, then acts as the click handler for its view. The constructor picks the large icon,
 * the small icon or the icon cache's default icon for the user, in that order. loadIcon tints only
 * non-large icons, and onClick sends the content intent, cancels auto-cancel notifications through
 * the connected listener and closes any open arrow popup.
 */
package com.android.launcher3;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import projekt.launcher.R;

public final class NotificationClickHandler implements View.OnClickListener {
    public final boolean autoCancel;
    public final PendingIntent contentIntent;
    public final boolean dismissible;
    public final Drawable icon;
    /**
     * Stays 0 below SDK 26 and is reset to 0 when the default icon is used.
     */
    public int iconType;
    public final boolean isLargeIcon;
    public final String key;
    public final CharSequence text;
    public final CharSequence title;
    public int color;

    public NotificationClickHandler(Launcher applicationContext, StatusBarNotification statusBarNotification) {
        Drawable drawable;
        Icon loadBadgeIcon;
        Drawable loadIconDrawable;
        StatusBarNotification sbn = statusBarNotification;
        PackageUserKey.fromNotification(sbn);
        this.key = sbn.getKey();
        Notification notification = sbn.getNotification();
        this.title = notification.extras.getCharSequence("android.title");
        this.text = notification.extras.getCharSequence("android.text");
        if (AnimationConfig.SDK_AT_LEAST_26) {
            this.iconType = PlatformApi2.getBadgeIconType(notification);
        }
        // When iconType is 1 the large icon is skipped, so the small icon path is taken.
        if (this.iconType == 1) {
            loadBadgeIcon = null;
        } else {
            loadBadgeIcon = notification.getLargeIcon();
        }
        if (loadBadgeIcon != null) {
            loadIconDrawable = PlatformApiCompat2.loadIconDrawable(loadBadgeIcon, applicationContext);
            this.isLargeIcon = true;
        } else {
            Icon smallIcon = notification.getSmallIcon();
            if (smallIcon != null) {
                drawable = PlatformApiCompat2.loadIconDrawable(smallIcon, applicationContext);
            } else {
                drawable = null;
            }
            loadIconDrawable = drawable;
            // The color is recorded only on the small-icon path, because loadIcon tints only icons
            // that are not large.
            this.color = sbn.getNotification().color;
            this.isLargeIcon = false;
        }
        if (loadIconDrawable == null) {
            // Used when neither icon could be loaded, so icon is never null after construction.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(applicationContext.getResources(), LauncherAppState.getInstance(applicationContext).iconCache.getDefaultIcon(sbn.getUser()).icon);
            this.iconType = 0;
            loadIconDrawable = bitmapDrawable;
        }
        this.icon = loadIconDrawable;
        this.contentIntent = notification.contentIntent;
        // 16 is Notification.FLAG_AUTO_CANCEL and 2 is FLAG_ONGOING_EVENT. For example, flags 0x12
        // give autoCancel true and dismissible false.
        int i = notification.flags & 16;
        this.autoCancel = i != 0;
        this.dismissible = (notification.flags & 2) == 0;
    }

    /**
     * Large icons are returned untinted. Other icons are tinted with a color adjusted against i,
     * and that adjusted color is stored back into color, so each later call starts from the last
     * adjusted value.
     */
    public final Drawable loadIcon(Context context, int i) {
        if (this.isLargeIcon) {
            return this.icon;
        }
        int baseColor = this.color;
        // A color of 0 falls back to the default notification icon color resource.
        if (baseColor == 0) {
            baseColor = context.getColor(R.color.notification_icon_default_color);
        }
        this.color = ColorHelper.adjustColor(baseColor, i, 4.5d);
        // mutate keeps the tint from reaching other drawables that share the same state, and
        // clearing the tint list first lets the single tint take effect.
        Drawable mutate = this.icon.mutate();
        mutate.setTintList(null);
        mutate.setTint(this.color);
        return mutate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PendingIntent pendingIntent = this.contentIntent;
        // Without a content intent the click does nothing, and no popup is closed either.
        if (pendingIntent == null) {
            return;
        }
        Launcher applicationContext = Launcher.getLauncher(v.getContext());
        // The launch animates up from the full bounds of the clicked view.
        Bundle bundle = ActivityOptions.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight()).toBundle();
        try {
            FrameworkApi.sendIntent(pendingIntent, bundle);
            // The launch is logged only when sending succeeds. A cancelled intent is printed, and
            // the auto-cancel and popup close steps still run.
            applicationContext.getUserEventDispatcher().logNotificationLaunch(v, pendingIntent);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
        if (this.autoCancel) {
            applicationContext.notificationListenerHolder.getClass();
            NotificationListener notificationListener = null;
            // The listener instance is used only while it reports a connection.
            if (NotificationListener.sIsConnected) {
                notificationListener = NotificationListener.sInstance;
            }
            if (notificationListener != null) {
                // The key is saved as lastCancelledKey before the cancel request is made.
                notificationListener.cancelNotification(notificationListener.lastCancelledKey = this.key);
            }
        }
        // Any open arrow popup is closed after each click that has an intent.
        PopupContainerWithArrow controller = PopupContainerWithArrow.getOpen(applicationContext);
        if (controller != null) {
            controller.close();
        }
    }
}
