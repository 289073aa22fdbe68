package com.android.launcher3;

import android.os.RemoteException;

/**
 * The feed page's side of the home screen (the overlay left of the first page), as the
 * google_page gesture reaches it: the callbacks that the feed's connection sets, whose
 * host scrolls the overlay open. Until a feed connects they are null and the gesture scrolls
 * nothing.
 */
public final class LauncherOverlayProvider {

    /** The callbacks of the connected feed, or null. */
    public Object overlayCallbacks;

    /** The feed connection's callbacks. */
    public static class OverlayCallbacksImpl {
        /**
         * Each link may be null until the feed binds; the gesture reaches scrollTo through owner,
         * overlayHost and overlayService.
         */
        public Owner owner;
    }

    /** What holds the feed's host. */
    public static class Owner {
        public Host overlayHost;
    }

    /** The feed's host, with its overlay service once it is bound. */
    public static class Host {
        public OverlayService overlayService;
    }

    /** The feed's overlay service. */
    public interface OverlayService {
        /**
         * A call into the feed's service; it throws RemoteException when that service has died.
         */
        void scrollTo(int page) throws RemoteException;
    }
}
