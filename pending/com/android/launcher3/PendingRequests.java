/*
 * Records one key per integer state. Each key is built from a callback's typeface, mapper and
 * action, plus the shared Empty lambda as placeholder.
 */
package com.android.launcher3;

import androidx.compose.ui.text.font.Typeface;

public final class PendingRequests implements StateCallback {
    public final IntKeyMap<TypefaceKey> pending = new IntKeyMap<>();
    /**
     * Every key built here holds this same singleton instance.
     */
    public final Empty placeholder = Empty.instance;

    @Override
    public void onStateChanged(int state, Typeface typeface, ListIndexMapper mapper, Action callback) {
        TypefaceKey key = new TypefaceKey(typeface, this.placeholder, mapper, callback);
        this.pending.set(state, key);
    }
}
