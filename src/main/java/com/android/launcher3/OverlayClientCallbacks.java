package com.android.launcher3;

/** What the feed service tells the launcher, through {@link OverlayHost}. */
public interface OverlayClientCallbacks {
    void setPersistentFlags(int flags);

    void onScrollProgressChanged(float progress);

    void setOverlayEnabled(boolean enabled);
}
