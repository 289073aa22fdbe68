package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import projekt.launcher.App;

/**
 * The launcher's client of the feed service (the page left of the first page): binds the service
 * through {@link OverlayServiceConnection}, attaches the launcher's window to it and hands it the
 * scroll of a swipe from the first page; the service's answers reach {@link #controller}.
 */
public final class OverlayHost {
    /** The feed service's API version that the launcher asks for. */
    public static int minVersion = 7;

    public final Launcher launcher;
    public final OverlayClientCallbacks controller;
    public final CallbackState callbackState;
    public final OverlayServiceConnection connection;
    public OverlayService overlay;
    public OverlayConnection overlayConnection;
    public OverlayClient.OverlayCallback callback;
    /** The launcher's window, once attached. */
    public WindowManager.LayoutParams target;
    public Bundle extras;
    public int flags;
    public boolean destroyed;

    public OverlayHost(Launcher launcher, OverlayClientCallbacks controller,
            CallbackState callbackState, int flags) {
        this.launcher = launcher;
        this.controller = controller;
        this.callbackState = callbackState;
        this.flags = flags;
        if (OverlayServiceConnection.instance == null) {
            OverlayServiceConnection.instance =
                    new OverlayServiceConnection(launcher.getApplicationContext());
        }
        connection = OverlayServiceConnection.instance;
        connection.launcherRef = new WeakReference<>(this);
        overlay = connection.overlay;
        overlayConnection = overlay;
        reconnect();
    }

    /** The intent of the feed service for this launcher. */
    public static Intent getServiceIntent(Context context) {
        Uri uri = Uri.parse("app://" + context.getPackageName() + ":" + Process.myUid())
                .buildUpon()
                .appendQueryParameter("v", Integer.toString(minVersion))
                .build();
        return new Intent("com.android.launcher3.WINDOW_OVERLAY")
                .setPackage("com.google.android.googlequicksearchbox")
                .setData(uri);
    }

    /** Binds the feed service when the feed page is enabled and a service is there. */
    public void reconnect() {
        if (destroyed || !App.getPrefs().getBoolean("pref_enable_minus_one", true)
                || launcher.getPackageManager().resolveService(
                        getServiceIntent(launcher), 0) == null) {
            return;
        }
        connection.shouldReconnect = true;
        connection.reconnect();
    }

    /** The launcher's window is shown: it is attached to the feed service. */
    public void attach(WindowManager.LayoutParams attrs) {
        target = attrs;
        if (callback == null) {
            callback = new OverlayClient.OverlayCallback(this);
        }
        refresh();
    }

    /** Attaches the window again, with the current flags. */
    public void update() {
        if (target != null) {
            refresh();
        }
    }

    /** Hands the launcher's window to the feed service. */
    public void refresh() {
        overlayConnection = overlay;
        if (overlay == null || target == null || callback == null) {
            return;
        }
        try {
            Bundle options = extras == null ? new Bundle() : new Bundle(extras);
            options.putParcelable("layout_params", target);
            options.putInt("client_options", flags);
            overlay.windowAttached2(options, callback);
        } catch (RemoteException e) {
            // The service is gone; its connection reconnects.
        }
    }

    /**
     * The service's state: bit 1 says that the feed page is attached, the bits of 0x18 are its
     * flags that the launcher keeps.
     */
    public void setState(int state) {
        callbackState.connected = (state & 1) != 0;
        controller.setPersistentFlags(state);
        controller.setOverlayEnabled((state & 1) != 0);
    }

    /** The service went away. */
    public void disconnect() {
        overlay = null;
        overlayConnection = null;
        setState(0);
    }

    /** The window is gone: the service is told and left. */
    public void destroy() {
        destroyed = true;
        if (overlay != null && target != null) {
            try {
                overlay.windowDetached(launcher.isChangingConfigurations());
            } catch (RemoteException e) {
                // Gone already.
            }
        }
        target = null;
        connection.shouldReconnect = false;
        if (connection.launcherRef != null && connection.launcherRef.get() == this) {
            connection.unbind();
            connection.launcherRef = null;
            connection.overlay = null;
            OverlayServiceConnection.instance = null;
        }
    }

    /** A swipe from the first page starts scrolling the feed page in. */
    public void startMove() {
        if (overlay != null) {
            try {
                overlay.startScroll();
            } catch (RemoteException e) {
                // Gone.
            }
        }
    }

    public void updateMove(float progress) {
        if (overlay != null) {
            try {
                overlay.onScroll(progress);
            } catch (RemoteException e) {
                // Gone.
            }
        }
    }

    public void endMove() {
        if (overlay != null) {
            try {
                overlay.endScroll();
            } catch (RemoteException e) {
                // Gone.
            }
        }
    }
}
