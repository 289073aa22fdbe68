/*
 * Function object that maps a transition state to a PackedValue. Each of the first three enum
 * ordinals yields PackedValue.DEFAULT, and any other ordinal throws UnknownPreviewModeException.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class TransitionMapper extends Lambda implements Function1 {
   public final FleetingPreviewState fleetingPreviewState;

   public TransitionMapper(FleetingPreviewState fleetingPreviewState, long animationDurationMs) {
      super(1);
      this.fleetingPreviewState = fleetingPreviewState;
   }

   @Override
   public final Object invoke(Object argument) {
      TransitionState transitionState = (TransitionState) argument;
      FleetingPreviewState state = this.fleetingPreviewState;
      PreviewComponent component = state.componentState.getValue();
      long defaultValue = PackedValue.DEFAULT;
      PreviewComponent secondaryComponent = state.secondaryComponentState.getValue();
      // Every known transition state maps to the same default value
      int ordinal = transitionState.ordinal();
      // A state with ordinal 3 or higher fails here rather than silently receiving the default
      // value.
      if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
         throw new UnknownPreviewModeException();
      }
      return new PackedValue(defaultValue);
   }
}
