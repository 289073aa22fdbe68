/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.android.launcher3;

public interface Marker3 {
}
