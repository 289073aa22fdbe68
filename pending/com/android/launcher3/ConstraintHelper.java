/*
 * Builds a VersionPublisher from the container's set of VersionEntry objects and one shared,
 * lazily created VersionRegistry, so every publisher this factory makes uses the same registry. It
 * also holds small static helpers for building strings, drawing with a null last argument, naming
 * dependency types and comparing times.
 */
package com.android.launcher3;

import java.util.Set;

public final class ConstraintHelper implements SingletonFactory {
   @Override
   public final Object getSingleton(DependencyContainer container) {
      Set cpiSet = container.setOf(VersionEntry.class);
      VersionRegistry initializer = VersionRegistry.instance;
      // The first check skips the lock once the registry exists. The second check, inside the
      // lock, skips creation if another thread stored an instance while this one waited.
      if (initializer == null) {
         synchronized(VersionRegistry.class) {
            initializer = VersionRegistry.instance;
            if (initializer == null) {
               initializer = new VersionRegistry();
               VersionRegistry.instance = initializer;
            }
         }
      }

      // Each call returns a new publisher, even though the registry it wraps is shared.
      return new VersionPublisher(cpiSet, initializer);
   }

   public static StringBuilder newBuilder(String text) {
      return new StringBuilder().append(text);
   }

   public static StringBuilder appendBoth(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   public static String concat(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third).toString();
   }

   public static void drawWithDefaults(DrawingSurface surface, DrawingShape shape, DrawingBrush brush, float alpha, DrawingStyle style, DrawingFilter filter) {
      // The sixth argument is always null here.
      surface.draw(shape, brush, alpha, style, filter, null);
   }

   // Maps a dependency node type ordinal to its name.
   public static String dependencyTypeName(int type) {
      String name;
      // Cases are 1-based: 4 gives "LEFT" and 8 gives "BASELINE". Any other value, such as 0 or 9,
      // returns the four-letter string "null", not a null reference.
      switch (type) {
         case 1:
            name = "UNKNOWN";
            break;
         case 2:
            name = "HORIZONTAL_DIMENSION";
            break;
         case 3:
            name = "VERTICAL_DIMENSION";
            break;
         case 4:
            name = "LEFT";
            break;
         case 5:
            name = "RIGHT";
            break;
         case 6:
            name = "TOP";
            break;
         case 7:
            name = "BOTTOM";
            break;
         case 8:
            name = "BASELINE";
            break;
         default:
            name = "null";
      }

      return name;
   }

   public static boolean hasReached(TimedEntry entry, long time) {
      boolean reached;
      // The comparison is inclusive, so a time equal to the entry's time counts as reached.
      if (time >= entry.getTime()) {
         reached = true;
      } else {
         reached = false;
      }

      return reached;
   }
}
