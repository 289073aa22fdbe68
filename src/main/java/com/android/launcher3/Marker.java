/*
 * Declares no members, so implementing it adds only the type.
 */
package com.android.launcher3;

public interface Marker {
}
