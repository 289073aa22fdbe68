/*
 * Binds the processor's input and output types to one type T.
 */
package com.android.launcher3;

import java.util.List;

public abstract class AbstractListProcessor<T> extends AbstractProcessor<T, T> {
    public AbstractListProcessor(List<? extends Item<T>> list) {
        super(list);
    }
}
