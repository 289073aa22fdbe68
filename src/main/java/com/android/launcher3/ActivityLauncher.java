/*
 * Gives access to a host activity and launches intents expecting a result.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {
    Activity getActivity();
     void startActivityForResult(Intent intent, int i);
}
