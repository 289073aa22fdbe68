/*
 * Contract for a named store of ColorEntry values that are read and removed by ColorKey.
 */
package com.android.launcher3;

import java.util.ArrayList;

public interface ColorStorage {
    ColorEntry getEntry(ColorKey colorKey);

    ArrayList getAll();

    void put(ColorEntry colorEntry);

    void remove(ColorKey colorKey);

    void setName(String str);
}
