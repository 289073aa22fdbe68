/*
 * Declares a store that reads Long values by string key and saves LongEntry entries.
 */
package com.android.launcher3;

public interface LongStore {
   Long getLong(String key);

   void store(LongEntry entry);
}
