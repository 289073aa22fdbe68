/*
 * Tests that a 4 by 5 CellLayout takes items whose span fits the grid, refuses one that runs past
 * its edge, and lays its children out in equal cells.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CellLayoutTest {

    @Test
    public void placesItemsInTheirCellsAndRefusesCellsOutsideTheGrid() {
        CellLayout page = new CellLayout(RuntimeEnvironment.getApplication());
        page.setGridSize(4, 5);
        View corner = new View(page.getContext());
        View wide = new View(page.getContext());

        assertTrue(page.addViewToCellLayout(corner, item(3, 4, 1)));
        assertTrue(page.addViewToCellLayout(wide, item(0, 0, 2)));
        // Column 3 with a span of 2 would need column 4, past the last column of a 4-wide grid, so
        // the view is refused and never added.
        assertFalse(page.addViewToCellLayout(new View(page.getContext()), item(3, 0, 2)));

        page.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        page.layout(0, 0, 400, 500);
        // 400 by 500 pixels split into 4 columns and 5 rows gives 100-pixel cells, so cell (3, 4)
        // starts at 300, 400 and a two-cell span is 200 wide.
        assertEquals(300, corner.getLeft());
        assertEquals(400, corner.getTop());
        assertEquals(200, wide.getWidth());
        // Any cell a view spans finds it, so the second cell of the wide item returns that item.
        assertSame(wide, page.getChildAt(1, 0));
        assertEquals(2, page.getChildCount());
    }

    private static ItemInfo item(int cellX, int cellY, int spanX) {
        ItemInfo info = new ItemInfo();
        info.cellX = cellX;
        info.cellY = cellY;
        info.spanX = spanX;
        return info;
    }
}
