/*
 * Receives two kinds of event: a selected MenuItem with its fHjQQRFDZp source, and a mode change
 * given as a QGTOCWCKTWStVb72icOkCxY.
 */
package com.android.launcher3;

import android.view.MenuItem;

import androidx.appcompat.view.menu.QGTOCWCKTWStVb72icOkCxY;
import androidx.appcompat.view.menu.fHjQQRFDZp;

/**
 * Callback for events coming from a menu.
 */
public interface MenuCallback {

    void onMenuItemSelected(fHjQQRFDZp event, MenuItem menuHeld);

    void onMenuModeChanged(fHjQQRFDZp menu, QGTOCWCKTWStVb72icOkCxY mode);
}
