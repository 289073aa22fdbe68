/*
 * Marker type with no state; only its identity matters.
 */
package com.android.launcher3;

public final class EmptyMarker {

    public EmptyMarker() {
    }
}
