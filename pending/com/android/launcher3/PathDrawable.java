/*
 * Supplies a shape's path, taken from a keyframe animation, and caches it until something it
 * listens to changes. The constructor registers the path animation on the layer and subscribes to
 * it. setContents adds trim paths as further change sources and hands shape modifiers to the
 * animation. getPath rebuilds the cached Path lazily after each invalidation.
 */
package com.android.launcher3;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathDrawable implements PathProvider, AnimatedValue.Listener {
   /**
    * Cache flag: getPath sets it and onContentChanged clears it.
    */
   public boolean pathValid;
   public final Path path = new Path();
   public final ShapeAnimation pathContent;
   public final TrimPathGroup trimPathAccumulator = new TrimPathGroup(1);
   public final AnimatedShapeDrawable drawable;
   public final boolean hidden;

   public PathDrawable(AnimatedShapeDrawable drawable, AnimationLayer layer, ShapeDescriptor shape) {
      shape.getClass();
      this.hidden = shape.hidden;
      this.drawable = drawable;
      this.pathContent = new ShapeAnimation((List)shape.shapeValue.keyframes);
      layer.addAnimation(this.pathContent);
      this.pathContent.addListener(this);
   }

   @Override
   public final Path getPath() {
      boolean valid = this.pathValid;
      Path result = this.path;
      if (valid) {
         return result;
      } else {
         result.reset();
         // A hidden shape yields an empty path, and that empty path is cached.
         if (this.hidden) {
            this.pathValid = true;
            return result;
         } else {
            Path animatedPath = (Path)this.pathContent.getValue();
            if (animatedPath == null) {
               // Returns the empty path without marking it valid, so the next call tries again.
               return result;
            } else {
               result.set(animatedPath);
               // The fill type and trims are reapplied on each rebuild because set() replaces the
               // whole path.
               result.setFillType(Path.FillType.EVEN_ODD);
               this.trimPathAccumulator.apply(result);
               this.pathValid = true;
               return result;
            }
         }
      }
   }

   @Override
   public final void onContentChanged() {
      // Runs when the path animation or any registered trim path changes; clearing the flag before
      // invalidating makes the redraw rebuild the path.
      this.pathValid = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<ContentItem> before, List<ContentItem> after) {
      List<ShapeModifier> modifiers = null;
      int index = 0;

      while(true) {
         ArrayList<ContentItem> items = (ArrayList)before;
         if (index >= items.size()) {
            // Assigned even when no modifiers were found, so null replaces any earlier list.
            this.pathContent.shapeModifiers = modifiers;
            return;
         }

         ContentItem item = items.get(index);
         TrimPath trimPath;
         // Only trim paths of type 1 are accumulated. Other trim paths fall through and are
         // treated as modifiers only if they are also ShapeModifiers.
         if (item instanceof TrimPath && (trimPath = (TrimPath)item).type == 1) {
            this.trimPathAccumulator.trimPaths.add(trimPath);
            trimPath.addListener(this);
         } else if (item instanceof ShapeModifier) {
            if (modifiers == null) {
               modifiers = new ArrayList<>();
            }

            modifiers.add((ShapeModifier)item);
         }

         ++index;
      }
   }
}
