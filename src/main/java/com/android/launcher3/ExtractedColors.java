package com.android.launcher3;

/** The wallpaper's colours that the feed page's background hints follow. */
public final class ExtractedColors {
    /**
     * Public and mutable: readers see whatever was last written.
     */
    public int mainColor;
    public int secondaryColor;

    public interface OnChangeListener {
        void onColorsChanged(ExtractedColors colors);
    }
}
