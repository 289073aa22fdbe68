/*
 * Empty interface; implementing it tags a type without adding any members.
 */
package com.android.launcher3;

public interface MarkerInterface { }
