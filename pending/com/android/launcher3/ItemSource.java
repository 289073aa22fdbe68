/*
 * Contract for a source that exposes a list of Item entries and a size.
 */
package com.android.launcher3;

import java.util.List;

public interface ItemSource {
    List<Item> getEntries();

    int getSize();
}
