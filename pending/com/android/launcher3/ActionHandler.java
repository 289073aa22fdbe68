package com.android.launcher3;

import androidx.compose.runtime.ProvidedValue;

/**
 * Handles an action with the given context and returns the handler's result object.
 */
public interface ActionHandler {
    Object handle(Action action, QYttkxtoyW1TcI0k c);

    public interface Provider {
        ProvidedValue get();
    }
}
