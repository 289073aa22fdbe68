/*
 * Watches the owning AnimationContext's progress source and redraws its drawable only when the
 * progress reaches exactly 1.0 or moves away from it.
 */
package com.android.launcher3;

public final class AnimationContextListener implements ProgressSource.Listener {
   public final AnimationContext owner;

   public AnimationContextListener(AnimationContext owner) {
      this.owner = owner;
   }

   @Override
   public final void onProgressChanged() {
      AnimationContext context = this.owner;
      boolean atEnd;
      if(context.progress.getProgress() == 1.0F) {
         atEnd = true;
      } else {
         atEnd = false;
      }

      // Invalidating only when the flag flips avoids a redraw for every in-between progress value.
      if(atEnd != context.atEnd) {
         context.atEnd = atEnd;
         context.drawable.invalidateSelf();
      }

   }
}
