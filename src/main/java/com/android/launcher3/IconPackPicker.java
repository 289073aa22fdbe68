package com.android.launcher3;

/**
 * The host of the icon pack picker panel, as the icon pack list sees it: the list asks it to
 * close the panel when the back row or the "get more" row is tapped.
 */
public interface IconPackPicker extends IconPackAdapter.IconPackListener {

    /** Closes the icon pack panel. */
    void closePicker();
}
