/*
 * Single-method callback interface; implementers react in onAlarm.
 */
package com.android.launcher3;

public interface AlarmListener {
    void onAlarm();
}
