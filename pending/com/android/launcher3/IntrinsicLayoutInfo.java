/*
 * Layout info that adds a list of intrinsic sizes and a root policy.
 */
package com.android.launcher3;

import java.util.List;

public interface IntrinsicLayoutInfo extends BaseLayoutInfo
{
    List<Integer> getIntrinsicSizes();

    UnboundedSizeScope getRootPolicy();
}
