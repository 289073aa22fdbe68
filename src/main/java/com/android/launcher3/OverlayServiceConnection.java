/*
 * Service connection that turns the overlay binder into an OverlayService, either the in-process
 * object or a proxy, and passes it to a launcher held by weak reference. On connect and on
 * disconnect it pushes the current service to that launcher. A null service resets the launcher's
 * state to 0; otherwise the launcher refreshes if it has a callback. After a disconnect it
 * reconnects when shouldReconnect is set, then tells the launcher to disconnect.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;

public final class OverlayServiceConnection extends ServiceConnectionBase {
    public static OverlayServiceConnection instance;
    /**
     * Held weakly so the connection does not keep the launcher alive; once the reference is
     * cleared, every launcher update is skipped.
     */
    public WeakReference<OverlayHost> launcherRef;
    public OverlayService overlay;
    public boolean shouldReconnect;

    public OverlayServiceConnection(Context context) {
        super(context, 33);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Reading the static field loads the Stub class before the binder is wrapped.
        int initMarker = OverlayService.Stub.initMarker;
        OverlayHost launcher = null;
        // queryLocalInterface returns the local object when the binder lives in this process. That
        // object is used directly; otherwise calls go through a Stub proxy.
        IInterface localInterface = iBinder == null ? null :
                iBinder.queryLocalInterface("com.google.android.libraries.launcherclient.ILauncherOverlay");
        // A null binder leaves overlay null, which sends the launcher down the setState(0) branch
        // below.
        overlay = iBinder == null ? null :
                localInterface instanceof OverlayService ?
                        (OverlayService) localInterface :
                        new OverlayService.Stub.Proxy(iBinder);
        WeakReference<OverlayHost> weakReference = launcherRef;
        if (weakReference != null) {
            launcher = (OverlayHost) weakReference.get();
        }
        if (launcher != null) {
            launcher.overlay = overlay;
            OverlayService service = launcher.overlay;
            if (service == null) {
                launcher.setState(0);
            } else if (launcher.callback != null) {
                launcher.refresh();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        OverlayHost launcher = null;
        // Because overlay is cleared first, the launcher block below always takes the setState(0)
        // branch.
        overlay = null;
        WeakReference<OverlayHost> weakReference = launcherRef;
        if (weakReference != null) {
            launcher = (OverlayHost) weakReference.get();
        }
        if (launcher != null) {
            launcher.overlay = overlay;
            OverlayService service = launcher.overlay;
            if (service == null) {
                launcher.setState(0);
            } else if (launcher.callback != null) {
                launcher.refresh();
            }
        }
        // overlay is null at this point, so this reconnects whenever shouldReconnect is true.
        if (shouldReconnect && overlay == null) {
            reconnect();
        }
        // The launcher is looked up again after the reconnect attempt and told to disconnect if
        // the reference still holds it.
        launcher = null;
        WeakReference<OverlayHost> weakReference2 = launcherRef;
        if (weakReference2 != null) {
            launcher = (OverlayHost) weakReference2.get();
        }
        if (launcher != null) {
            launcher.disconnect();
        }
    }
}
