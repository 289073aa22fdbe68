/*
 * Start, stop and destroy notifications for an implementing component.
 */
package com.android.launcher3;

public interface LifecycleCallbacks {
    void onDestroy();
    
    void onStart();
    
    void onStop();
}
