/*
 * Marker side type that animateEdge maps to the end edge size.
 */
package com.android.launcher3;

public final class EndSide implements Side {}
