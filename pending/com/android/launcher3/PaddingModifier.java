/*
 * A Compose layout modifier that adds fixed padding around one measured child. The constructor
 * rejects negative sides. measure converts each side to pixels, measures the child in constraints
 * reduced by that padding, then sizes itself to the child plus padding, clamped to the incoming
 * constraints. It places the child offset by start and top. equals and hashCode compare the four
 * sides and the RTL flag. The intrinsic, then, all and foldIn methods delegate to shared helpers.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.Dp;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

// Padding 修饰符实现类
public final class PaddingModifier extends InspectorValueInfo implements LayoutModifier {
   // 边距值
   public final float top;
   public final float bottom;
   public final float start;
   public final float end;

   /**
    * This is fixed at true for every instance, so measure always takes the placeRelative branch.
    */
   public final boolean rtlAware = true;

   public PaddingModifier() {
      super(null);
      if (true) {
         throw null;
      }
   }

   public PaddingModifier(float start, float top, float end, float bottom) {
      super(NoInspectorInfo.INSTANCE);
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      // 负值非法，未指定值 (NaN) 除外
      boolean valid;
      // Any side below zero fails this check unless it counts as unspecified, so new
      // PaddingModifier(-4, 0, 0, 0) throws while all-zero padding is accepted.
      if((!(start >= 0.0F) && !Dp.isEqual(start, Float.NaN) || !(top >= 0.0F) && !Dp.isEqual(top, Float.NaN) || !(end >= 0.0F) && !Dp.isEqual(end, Float.NaN)) || !(bottom >= 0.0F) && !Dp.isEqual(bottom, Float.NaN)) {
         valid = false;
      } else {
         valid = true;
      }

      if(valid) {
         return;
      } else {
         throw new IllegalArgumentException("Padding must be non-negative".toString());
      }
   }

   @Override
   public final Modifier then(Modifier other) {
      return ModifierDefaults.then(this, other);
   }

   @Override
   public final int maxIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
      return StringUtils2.maxIntrinsicWidthOfModifier(this, scope, measurable, height);
   }

   @Override
   public final int minIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
      return StringUtils2.minIntrinsicWidthOfModifier(this, scope, measurable, height);
   }

   @Override
   public final int minIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
      return StringUtils2.minIntrinsicHeightOfModifier(this, scope, measurable, width);
   }

   @Override
   public final int maxIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
      return StringUtils2.maxIntrinsicHeightOfModifier(this, scope, measurable, width);
   }

   /**
    * Two modifiers are equal only when all four sides match under Dp.isEqual and their RTL flags
    * match. Any other type, or null, gives false.
    */
   @Override
   public final boolean equals(Object obj) {
      PaddingModifier other;
      if(obj instanceof PaddingModifier) {
         other = (PaddingModifier)obj;
      } else {
         other = null;
      }

      boolean notEqual = false;
      if(other == null) {
         return false;
      } else {
         boolean result = notEqual;
         if(Dp.isEqual(this.start, other.start)) {
            result = notEqual;
            if(Dp.isEqual(this.top, other.top)) {
               result = notEqual;
               if(Dp.isEqual(this.end, other.end)) {
                  result = notEqual;
                  if(Dp.isEqual(this.bottom, other.bottom)) {
                     result = notEqual;
                     if(this.rtlAware == other.rtlAware) {
                        result = true;
                     }
                  }
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int rtlHash;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      if(this.rtlAware) {
         rtlHash = 1231;
      } else {
         rtlHash = 1237;
      }

      // The start bits are multiplied by 31 and then folded with top, end and bottom in that
      // order. The RTL term is added last, so equal instances hash alike.
      return rtlHash + ModifierUtils.hashFloat(this.bottom, ModifierUtils.hashFloat(this.end, ModifierUtils.hashFloat(this.top, Float.floatToIntBits(this.start) * 31, 31), 31), 31);
   }

   // measure 实现
   @Override
   public final MeasureResult measure(final MeasureScope measureScope, ViewBase measurable, long constraints) {
      // padding 水平位移
      int horizontal = measureScope.roundToPx(this.start) + measureScope.roundToPx(this.end);
      // padding 垂直位移
      int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
      // The child is measured in the constraints shifted by the negated padding. At density 2 with
      // 8dp start and end, horizontal is 32px, so a 200px max width leaves 168px for the child.
      final Placeable placeable = measurable.measure(Constraints.offset(-horizontal, -vertical, constraints));
      // The padding is added back and clamped. A 100px-wide child with 32px of padding reports
      // 132px, unless the constraints force a different width.
      int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
      int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
      final class PlaceChildrenLambda extends Lambda implements Function1 {
         public PlaceChildrenLambda() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
            // placeRelative mirrors the x offset under right-to-left layout direction. place uses
            // start as a raw left offset with zIndex 0.
            if(PaddingModifier.this.rtlAware) {
               Placeable.PlacementScope.placeRelative(scope, placeable, measureScope.roundToPx(PaddingModifier.this.start), measureScope.roundToPx(PaddingModifier.this.top));
            } else {
               Placeable.PlacementScope.place(placeable, measureScope.roundToPx(PaddingModifier.this.start), measureScope.roundToPx(PaddingModifier.this.top), 0.0F);
            }

            return Unit.INSTANCE;
         }
      }
      PlaceChildrenLambda placeChildren = new PlaceChildrenLambda();
      // No alignment lines are reported. Placement is deferred to the lambda, which the layout
      // runs during its placement pass.
      return measureScope.layout(width, height, EmptyMap.INSTANCE, placeChildren);
   }

   @Override
   public final boolean all(Function1 predicate) {
      return ModifierUtils.all(this, predicate);
   }

   @Override
   public final Object foldIn(Object initial, Function2 operation) {
      // The modifier counts as a single element, so folding applies operation once, to initial and
      // this.
      return operation.invoke(initial, this);
   }
}
