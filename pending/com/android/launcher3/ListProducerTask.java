/*
 * Builds a list product from the stored items. The result type depends only on the kind value
 * given at construction.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class ListProducerTask extends ListSource {
    public final int kind;

    public ListProducerTask(int kind, ArrayList list) {
        super(1, list);
        this.kind = kind;
    }

    @Override
    public final ListProduct create()
    {
        Object list = this.items;
        // Only kind 0 yields a DirectListProduct. Every other value, including negative ones,
        // falls to the default case and yields a WrappedListProduct over the same list.
        switch(this.kind) {
            case 0:
                return (ListProduct)(new DirectListProduct((List)list));
            default:
                return (ListProduct)(new WrappedListProduct((List)list));
        }
    }
}
