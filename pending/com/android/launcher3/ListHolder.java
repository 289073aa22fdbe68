/*
 * A holder for a mutable list of Item objects, created empty with the holder.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList<Item> items = new ArrayList<>();
}
