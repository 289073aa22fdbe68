/*
 * Empty abstract base type with no members; subclasses share only the type.
 */
package com.android.launcher3;

public abstract class BaseMarker {}
