package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The dock: one row of cells at the bottom of the home screen, the same on every page. */
public class Hotseat extends FrameLayout {

    public final CellLayout content;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new CellLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets how many icons fit in the dock. */
    public void setColumns(int columns) {
        content.setGridSize(columns, 1);
    }
}
