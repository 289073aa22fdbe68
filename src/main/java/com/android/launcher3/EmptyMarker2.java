/*
 * Marker interface with no members, so it adds no behavior.
 */
package com.android.launcher3;

public interface EmptyMarker2 {}
