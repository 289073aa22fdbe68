/*
 * Declares a source-only annotation whose constants holder, a singleton, carries a fixed, ordered
 * set of customization tab ids.
 */
package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomizationTabs {

    TabConstants CONSTANTS = TabConstants.INSTANCE;

    final class TabConstants {
       public static final TabConstants INSTANCE = new TabConstants();

       // Tab ids in display order, each as "name:index".
       public static final Set<String> TAB_IDS;

       static {
          String[] ids = {"wallpaper:0", "widgets:1", "iconpack:2", "edit_page:3", "settings:4"};
          // A LinkedHashSet keeps insertion order, so iterating TAB_IDS follows the display order
          // of the array; mapCapacity(5) sizes it so five entries fit without rehashing.
          LinkedHashSet<String> set = new LinkedHashSet<>(MapsKt.mapCapacity(5));
          for (int i = 0; i < 5; i++) {
             set.add(ids[i]);
          }
          TAB_IDS = set;
       }
    }

}
