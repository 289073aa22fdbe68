/*
 * Function object that takes a non-null ElementSource and returns its element at the index fixed
 * at construction; any other argument type fails with ClassCastException.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the element at a fixed index of its argument.
 */
public final class ElementAccessor extends Lambda implements Function1 {

    public final int index;

    public ElementAccessor(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object elementSource) {
        ElementSource el = (ElementSource) elementSource;
        KotlinIntrinsics.checkNotNullParameter(el, "it");

        int index = this.index;

        Object element = el.getElement(index);
        return element;
    }
}
