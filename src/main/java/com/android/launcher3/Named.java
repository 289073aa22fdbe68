/*
 * Type that exposes a name through getName.
 */
package com.android.launcher3;

public interface Named {
    String getName();
}
