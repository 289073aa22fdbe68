/*
 * Contract for items that expose an object key and a title string.
 */
package com.android.launcher3;

public interface KeyedItem
{
    Object getKey();

    String getTitle();
}
