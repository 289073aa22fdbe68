/*
 * Maps an index to a result: it reads the list at that index and returns what the stored mapper
 * gives for that element.
 */
package com.android.launcher3;

import java.util.List;

public final class ListItemMapper extends GwSBHeP8NYx557fYKxWtN implements pFnxGVoH5wr {
    public final pFnxGVoH5wr $mapper;
    public final List $this_asList;

    public ListItemMapper(List list, wNeZ3DZBoEO3 mapper) {
        super(1);
        this.$mapper = mapper;
        this.$this_asList = list;
    }

    @Override
    public final Object NMgbEcOaDJlkxFYNY1sHLJKjf(Object o) {
        int i = ((Number) o).intValue();
        // List.get throws IndexOutOfBoundsException for an index below 0 or at least the size, and
        // the mapper is then not called.
        return this.$mapper.NMgbEcOaDJlkxFYNY1sHLJKjf(this.$this_asList.get(i));
    }
}
