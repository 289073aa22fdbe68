/*
 * Empty marker interface with no methods; it only tags implementing types.
 */
package com.android.launcher3;

public interface EmptyMarker {
}
