/*
 * Holds a PlatformTextInputService, null-checked on construction, together with an AtomicReference
 * slot for the current TextInputSession. Because the slot is atomic, the session can be read or
 * swapped from several threads without locking.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.PlatformTextInputService;

public final class TextInputSessionHolder {
    public final java.util.concurrent.atomic.AtomicReference<com.android.launcher3.TextInputSession> currentSession;
    public final com.android.launcher3.PlatformTextInputService platformService;

    public TextInputSessionHolder(com.android.launcher3.PlatformTextInputService platformTextInputService) {
        com.android.launcher3.Intrinsics.checkNotNullParameter(platformTextInputService, "platformTextInputService");
        this.platformService = platformTextInputService;
        // The slot starts out holding null.
        this.currentSession = new java.util.concurrent.atomic.AtomicReference<>(null);
    }
}
