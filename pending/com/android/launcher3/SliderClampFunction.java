/*
 * Drag handler for a slider: it clamps each delta so the value stays within 0 and the range,
 * stores the new value and returns the delta it actually used.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.SliderState;

public final class SliderClampFunction extends Lambda implements Function1 {
  public SliderClampFunction(SliderState state) {
    super(1);
    this.state = state;
  }

  // Clamps the delta so the current value stays between 0 and the range, and returns the applied delta.
  @Override
  public final Object invoke(Object value) {
    float delta = ((Number)value).floatValue();
    float target = this.state.getCurrent() + delta;
    if (target > ((Number)this.state.range.getValue()).floatValue()) {
      // Example: current 8, range 10, delta 5 gives target 13, so delta becomes 2 and the value
      // lands on 10.
      delta = ((Number)this.state.range.getValue()).floatValue() - this.state.getCurrent();
    } else if (target < 0.0F) {
      // Example: current 3, delta -5 becomes -3, stopping at 0.
      delta = -this.state.getCurrent();
    }

    float current = this.state.getCurrent() + delta;
    this.state.currentState.setValue(current);
    return delta;
  }

  public final SliderState state;
}
