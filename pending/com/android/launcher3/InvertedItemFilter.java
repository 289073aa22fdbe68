/*
 * Reverses another filter: test returns true exactly when the delegate's test returns false for
 * the same item and component name.
 */
package com.android.launcher3;

import android.content.ComponentName;

public final class InvertedItemFilter extends SearchFilter {
    public final SearchFilter delegate;

    public InvertedItemFilter(ItemSearchFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(ItemInfo info, ComponentName componentName) {
        return !this.delegate.test(info, componentName);
    }
}
