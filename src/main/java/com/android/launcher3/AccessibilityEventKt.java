/*
 * Static helpers that read and write an AccessibilityEvent's content change type flags through the
 * event's own getter and setter.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventKt {
   public static int getContentChangeTypes(AccessibilityEvent event) {
      return event.getContentChangeTypes();
   }

   public static void setContentChangeTypes(AccessibilityEvent event, int types) {
      event.setContentChangeTypes(types);
   }
}
