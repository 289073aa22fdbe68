/*
 * Holds the outcome of a measure pass: a wrapped MeasureResult plus the placed items, a size, a
 * width, a reverse flag, a density and the measured child. Width, height, alignment lines and
 * placeChildren are forwarded to the wrapped result, while getEntries and getSize return the
 * values given to the constructor.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasuredLayout implements ItemSource, MeasureResult {
  public final List<PlacedItem> placeables;
  
  public final MeasureResult measureResult;
  
  @Override
  public final int getWidth() {
    return this.measureResult.getWidth();
  }
  
  @Override
  public final List<PlacedItem> getEntries() {
    return this.placeables;
  }
  
  @Override
  public final int getHeight() {
    return this.measureResult.getHeight();
  }
  
  /**
   * Kept apart from getWidth, which reports the wrapped result's width rather than this field.
   */
  public final int width;
  
  @Override
  public final int getSize() {
    return this.size;
  }
  
  @Override
  public final Map<AlignmentLine, Integer> getAlignmentLines() {
    return this.measureResult.getAlignmentLines();
  }
  
  @Override
  public final void placeChildren() {
    this.measureResult.placeChildren();
  }
  
  public final boolean reverse;
  
  public final int size;
  
  public MeasuredLayout(MeasuredChild paramMeasurableChild, int paramInt1, boolean paramBoolean, float paramFloat, final MeasureResult measureResult, final List list, int paramInt2, LayoutOrientation paramOrientation) {
    this.measurableChild = paramMeasurableChild;
    this.width = paramInt1;
    this.reverse = paramBoolean;
    this.density = paramFloat;
    this.placeables = list;
    this.size = paramInt2;
    this.measureResult = measureResult;
  }
  
  public final MeasuredChild measurableChild;
  
  public final float density;
}
