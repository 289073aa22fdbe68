/*
 * Holds margin and measure settings for a widget and measures one child at a time through a
 * measurer that is found once and then cached. measureChild fills a single reused MeasureParams
 * with the child's specs, hands it to that measurer, and copies the biases and the visibility
 * result from the params back onto the child.
 */
package com.android.launcher3;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintMeasurer extends ConstraintContainer {
    public int bottomMargin;
    public int endMargin;
    public int leftMargin;
    public WidgetMeasurer.MeasureCache measureCache;
    public int maxHeight;
    /**
     * One params object is shared by every measureChild call; each call overwrites index, flags
     * and both specs before measuring, so values read from it reflect only the latest call.
     */
    public final WidgetMeasurer.MeasureParams measureParams;
    public boolean needsMeasure;
    public int rightMargin;
    public int startMargin;
    public int topMargin;
    public int wrapWidth;

    public ConstraintMeasurer() {
        this.leftMargin = 0;
        this.topMargin = 0;
        this.rightMargin = 0;
        this.bottomMargin = 0;
        this.startMargin = 0;
        this.endMargin = 0;
        this.needsMeasure = false;
        this.wrapWidth = 0;
        this.maxHeight = 0;
        this.measureParams = new WidgetMeasurer.MeasureParams();
        this.measureCache = null;
    }

    @Override
    public final void measureChildren() {
        for (int i = 0; i < this.childCount; i++) {
            ChildWidget widget = this.children[i];
        }
    }

    public void onMeasureDone(int width, int height, int baseline, int lastHeight) {
    }

    /**
     * Copies what the measurer wrote into the params (vertical and horizontal bias, and the
     * visibility flag) onto the child right after measuring, before the next call can overwrite
     * them.
     */
    public final void measureChild(ChildWidget view, int index, int widthSpec, int heightSpec, int flags) {
        WidgetMeasurer.MeasureCache w;
        // Walk up the parents until one supplies a measurer.
        while (true) {
            w = this.measureCache;
            if (w != null) {
                break;
            }
            ChildWidget parent = this.nextWidget;
            if (parent == null) {
                break;
            }
            // Taking the measurer from nextWidget and storing it in measureCache means later calls
            // find the cache set and leave the loop on the first check.
            this.measureCache = ((MeasuredWidget) parent).nextMeasure;
        }
        this.measureParams.index = index;
        this.measureParams.flags = flags;
        this.measureParams.widthSpec = widthSpec;
        this.measureParams.heightSpec = heightSpec;
        ((ConstraintLayout.Measurer) w).measure(view, this.measureParams);
        view.setVerticalBias(this.measureParams.verticalBias);
        view.setHorizontalBias(this.measureParams.horizontalBias);
        view.dimension = this.measureParams.dimension;
        view.dimension = (view.visibility = this.measureParams.visibilityFlag) > 0;
    }
}
