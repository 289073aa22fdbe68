/*
 * A Marker subtype that declares no members of its own.
 */
package com.android.launcher3;

public interface ScopedMarker extends Marker {
}
