package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The launcher's side of the feed service's calls. */
public final class OverlayClient {

    private OverlayClient() {
    }

    /**
     * Takes the feed service's calls (see {@link LauncherOverlayCallbackStub}) on the main thread:
     * message 2 the feed page's scroll, message 4 the service's state.
     */
    public static final class OverlayCallback extends LauncherOverlayCallbackStub
            implements Handler.Callback {
        public final Handler handler = new Handler(Looper.getMainLooper(), this);
        public final OverlayHost host;

        public OverlayCallback(OverlayHost host) {
            this.host = host;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    host.controller.onScrollProgressChanged((Float) msg.obj);
                    return true;
                case 4:
                    host.setState(msg.arg1);
                    return true;
                default:
                    return false;
            }
        }
    }
}
