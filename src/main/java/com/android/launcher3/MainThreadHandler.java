/*
 * Lazily created singleton whose constructor registers a Handler on the main looper. Its callback
 * acts only on messages with what == 0 and synchronizes on lock while checking the message's
 * Token. barrier() enters and leaves that same lock, so it waits for any thread that is holding
 * it.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    public final Object lock = new Object();

    public static MainThreadHandler getInstance() {
        // Created on the first call; later calls return the stored object.
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int i = msg.what;
                // Returning false for any other what lets the Handler fall back to its own
                // handleMessage.
                if (i != 0) {
                    return false;
                }
                MainThreadHandler handler = MainThreadHandler.this;
                Token token = (Token) msg.obj;
                synchronized (handler.lock) {
                    if (token == null || token == null) {
                        token.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public void barrier() {
        // Acquiring and releasing lock with an empty body makes the caller wait until any thread
        // inside a synchronized (lock) block has left it.
        synchronized (lock) {
            // empty
        }
    }

    /**
     * Type expected in msg.obj for messages with what == 0.
     */
    public static final class Token {}
}
