/*
 * Marker interface that declares no members.
 */
package com.android.launcher3;

public interface Tag {

}
