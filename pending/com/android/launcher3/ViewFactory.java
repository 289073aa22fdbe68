/*
 * Builds a ViewHolder from an int, an object and ChildInfo entries.
 */
package com.android.launcher3;

import java.util.List;

public interface ViewFactory {
    ViewHolder createView(final int p0, final Object p1, final List<? extends ChildInfo> p2);
}
