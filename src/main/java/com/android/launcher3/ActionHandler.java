/*
 * Declares action handling as a Kotlin suspend call, with a Provider yielding a Compose
 * ProvidedValue.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.ProvidedValue;

public interface ActionHandler {
    Object handle(Action action, Continuation c);

    public interface Provider {
        ProvidedValue get();
    }
}
