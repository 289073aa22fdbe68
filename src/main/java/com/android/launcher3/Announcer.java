package com.android.launcher3;

/**
 * Single-method callback that asks an implementer to refresh itself.
 */
public interface Announcer {
     void refresh();
}
