/*
 * Draws an animated highlight rectangle over a host view to follow keyboard focus, and subclasses
 * supply each view's rectangle through computeBounds. onFocusChange starts a 150 ms ObjectAnimator
 * on the alpha and shift properties, and on each frame onAnimationUpdate repaints the previously
 * drawn area and the current bounds. draw paints those bounds while alpha is above zero. When
 * focus moves while the highlight is visible, shift slides the rectangle from focusedView to
 * pendingFocusView, and FocusAnimatorListener makes the new view the focused one when the
 * animation ends.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import projekt.launcher.R;

public abstract class ViewBoundsProvider implements View.OnFocusChangeListener, ValueAnimator.AnimatorUpdateListener {
   public static final Property<ViewBoundsProvider, Float> alphaProperty = new Property<ViewBoundsProvider, Float>(float.class, "alpha") {
      @Override // android.util.Property
      public final Float get(ViewBoundsProvider obj) {
         return Float.valueOf(obj.alpha);
      }

      @Override // android.util.Property
      public final void set(ViewBoundsProvider obj, Float alpha) {
         float floatValue = alpha.floatValue();
         obj.alpha = floatValue;
         // Scales the 0–1 animated alpha by the color's own alpha; for example, with maxAlpha 128
         // and alpha 0.5 the paint alpha becomes 64.
         int i = (int) (floatValue * obj.maxAlpha);
         obj.highlightPaint.setAlpha(i);
      }
   };
   /**
    * Holds the one current animation; each focus change cancels and replaces it.
    */
   public ObjectAnimator animator;
   public static final Property<ViewBoundsProvider, Float> shiftProperty;
   /**
    * The last rectangle drawn, kept so the next update can repaint the area the highlight is
    * leaving.
    */
   public final Rect dirtyRect;
   public float alpha;
   public View focusedView;
   public final Paint highlightPaint;
   public final View hostView;
   public final int maxAlpha;
   /**
    * The view that most recently gained focus; a focus loss from any other view does not fade the
    * highlight.
    */
   public View lastFocusedView;
   /**
    * Set by draw so the next update invalidates dirtyRect once.
    */
   public boolean needsInvalidate;
   public View pendingFocusView;
   /**
    * 0 means the bounds of focusedView and 1 means those of pendingFocusView.
    */
   public float shift;
   public static final RectEvaluator rectEvaluator;
   /**
    * These scratch rects are static and shared by all instances, so a rect returned by
    * getFocusBounds is overwritten by the next call.
    */
   public static final Rect firstRect;
   public static final Rect secondRect;
   static {
      shiftProperty = new Property<ViewBoundsProvider, Float>(float.class, "shift") {
         @Override
         public final Float get(ViewBoundsProvider host) {
            return host.shift;
         }

         @Override
         public final void set(ViewBoundsProvider host, Float value) {
            host.shift = value.floatValue();
         }
      } ;
      // The evaluator writes into its own Rect and returns it, so the blended result is also a
      // shared object.
      rectEvaluator = new RectEvaluator(new Rect());
      firstRect = new Rect();
      secondRect = new Rect();
   }
   public ViewBoundsProvider(View view) {
      this.dirtyRect = new Rect();
      this.needsInvalidate = false;
      this.hostView = view;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      this.highlightPaint = paint;
      int color = view.getResources().getColor(R.color.focused_background);
      this.maxAlpha = Color.alpha(color);
      // The paint color is made opaque, and visibility comes only from setAlpha, so the resource
      // color's alpha acts as the cap.
      paint.setColor(color | 0xFF000000);
      this.alpha = 0.0f;
      paint.setAlpha((int) (this.maxAlpha * 0.0f));
      this.shift = 0.0f;
   }
   public abstract void computeBounds(View view, Rect outBounds);
   public final void draw(Canvas canvas) {
      // needsInvalidate makes the next update clear this area even after the highlight moves.
      if(this.alpha > 0.0f) {
         Rect rect = this.getFocusBounds();
         if(rect != null) {
            this.dirtyRect.set(rect);
            canvas.drawRect(this.dirtyRect, this.highlightPaint);
            this.needsInvalidate = true;
         }
      }
   }
   public final Rect getFocusBounds() {
      if(this.focusedView != null) {
         // A detached focused view yields null, so nothing is drawn or invalidated for it.
         if(this.focusedView.isAttachedToWindow()) {
            Rect rect = ViewBoundsProvider.firstRect;
            this.computeBounds(this.focusedView, rect);
            if(this.shift > 0.0f && this.pendingFocusView != null) {
               Rect otherRect = ViewBoundsProvider.secondRect;
               this.computeBounds(this.pendingFocusView, otherRect);
               // For example, a left edge moving from 0 to 100 with shift 0.25 gives a left edge
               // of 25.
               Rect blended = (Rect)ViewBoundsProvider.rectEvaluator.evaluate(this.shift, rect, otherRect);
               return blended;
            }
            return rect;
         }
      }
      return null;
   }
   @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
   public final void onAnimationUpdate(ValueAnimator animation) {
      // Repaints the old area before the new bounds, so no trail is left behind.
      if(this.needsInvalidate) {
         this.hostView.invalidate(this.dirtyRect);
         this.needsInvalidate = false;
      }
      Rect rect = this.getFocusBounds();
      if(rect != null) {
         this.hostView.invalidate(rect);
      }
   }
   @Override  // android.view.View$OnFocusChangeListener
   public final void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         ObjectAnimator running = this.animator;
         if(running != null) {
            // Cancelling calls the old listener's onAnimationCancel and then its onAnimationEnd,
            // so an interrupted slide still commits its target view.
            running.cancel();
            this.animator = null;
         }
         // A highlight above 0.2 alpha counts as visible, so it slides to the new view while
         // fading fully in; otherwise it jumps to the view and fades in from its current alpha.
         if(this.alpha > 0.2f) {
            this.pendingFocusView = view;
            this.animator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(ViewBoundsProvider.alphaProperty, new float[]{1.0f}), PropertyValuesHolder.ofFloat(ViewBoundsProvider.shiftProperty, new float[]{1.0f})});
            this.animator.addListener(new FocusAnimatorListener(view, true));
        } else {
            // With no listener needed, the new view becomes the focused one at once.
            this.focusedView = view;
            this.shift = 0.0f;
            this.pendingFocusView = null;
            this.animator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(ViewBoundsProvider.alphaProperty, new float[]{1.0f})});
         }
         this.lastFocusedView = view;
      } else if(this.lastFocusedView == view) {
         this.lastFocusedView = null;
         ObjectAnimator running = this.animator;
         if(running != null) {
            running.cancel();
            this.animator = null;
         }
         this.animator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(ViewBoundsProvider.alphaProperty, new float[]{0.0f})});
         this.animator.addListener(new FocusAnimatorListener(null, false));
      }
      if(this.needsInvalidate) {
         this.hostView.invalidate(this.dirtyRect);
         this.needsInvalidate = false;
      }
      Rect rect = this.getFocusBounds();
      if(rect != null) {
         this.hostView.invalidate(rect);
      }
      // Records the final state; a focus loss from any view leaves this null.
      this.lastFocusedView = hasFocus ? view : null;
      ValueAnimator anim = this.animator;
      if(anim != null) {
         // The update listener drives onAnimationUpdate each frame, and 0x96 is 150 ms.
         anim.addUpdateListener(this);
         anim.setDuration(0x96L).start();
      }
   }
   public final class FocusAnimatorListener extends AnimatorListenerAdapter {
      public final View targetView;
      public final boolean fadeIn;
      /**
       * Once true, onAnimationEnd does nothing, so a listener commits at most once.
       */
      public boolean cancelled;
      public FocusAnimatorListener(View v, boolean fadeIn) {
         this.cancelled = false;
         this.targetView = v;
         this.fadeIn = fadeIn;
      }
      @Override  // android.animation.AnimatorListenerAdapter
      public final void onAnimationCancel(Animator animation) {
         // Only a cancelled fade-out is suppressed, so focusedView is kept when a new focus
         // interrupts it.
         if(!this.fadeIn) {
            this.cancelled = true;
         }
      }
      @Override  // android.animation.AnimatorListenerAdapter
      public final void onAnimationEnd(Animator animation) {
         if(!this.cancelled) {
            // A fade-out passes a null target, so completing it clears the focused view.
            ViewBoundsProvider.this.focusedView = this.targetView;
            ViewBoundsProvider.this.shift = 0.0f;
            ViewBoundsProvider.this.pendingFocusView = null;
            this.cancelled = true;
         }
      }
   }

   public static final class ViewBoundsFocusHighlighter extends ViewBoundsProvider {
      public ViewBoundsFocusHighlighter(View view) {
         super(view);
      }

      @Override
      public final void computeBounds(View view, Rect outBounds) {
         // Uses the view's layout edges in its parent's coordinates; translation and scroll are
         // not applied.
         outBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      }


   }
}
