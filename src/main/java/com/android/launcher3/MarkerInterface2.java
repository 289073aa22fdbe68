/*
 * An empty interface that declares no methods and serves only as a type tag.
 */
package com.android.launcher3;

public interface MarkerInterface2 {
}
