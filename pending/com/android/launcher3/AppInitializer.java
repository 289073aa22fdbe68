/*
 * Finds startup components listed in a meta-data Bundle and runs each one once, building its
 * dependencies first. discoverAndInitialize collects Initializer classes into mDiscovered and then
 * calls doInitialize for each. doInitialize recurses depth-first through dependencies() and caches
 * every result in mInitialized, so a shared dependency is created only once per AppInitializer. A
 * per-run initializing set holds the current dependency chain so that cycles can be caught.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.R;

public final class AppInitializer {
   /**
    * Volatile so that the unlocked first null check in getInstance sees a fully constructed object
    * published by another thread.
    */
   public static volatile AppInitializer INSTANCE;
   public static final Object LOCK = new Object();
   public final Context mAppContext;
   public final HashSet mDiscovered;
   public final HashMap mInitialized;

   public AppInitializer(Context context) {
      this.mAppContext = context.getApplicationContext();
      this.mDiscovered = new HashSet<>();
      this.mInitialized = new HashMap<>();
   }

   /**
    * Double-checked locking means only the first caller's context is used; later calls return the
    * existing instance and ignore their argument.
    */
   public static AppInitializer getInstance(Context context) {
      if (INSTANCE == null) {
         synchronized (LOCK) {
            if (INSTANCE == null) {
               INSTANCE = new AppInitializer(context);
            }
         }
      }
      return INSTANCE;
   }

   public final void discoverAndInitialize(Bundle metadata) {
      String startupValue = this.mAppContext.getString(R.string.androidx_startup);
      if (metadata == null) {
         return;
      }

      try {
         HashSet initializing = new HashSet<>();
         // Components are listed as meta-data keys whose value is the startup marker
         Iterator<String> keys = metadata.keySet().iterator();
         while (keys.hasNext()) {
            String key = keys.next();
            // Keys whose value is not the marker string are skipped. A matching key that names no
            // loadable class aborts discovery with StartupException.
            if (startupValue.equals(metadata.getString(key, null))) {
               Class component = Class.forName(key);
               if (Initializer.class.isAssignableFrom(component)) {
                  this.mDiscovered.add(component);
               }
            }
         }

         for (Class component : (HashSet<Class>) this.mDiscovered) {
            doInitialize(component, initializing);
         }
      } catch (ClassNotFoundException e) {
         throw new StartupException(e);
      }
   }

   /**
    * Returns the cached result if the component has already run. Otherwise it builds the component
    * with its no-argument constructor, initializes any unfinished dependencies, then calls create
    * with the application context.
    */
   public final Object doInitialize(Class component, HashSet initializing) {
      boolean tracing = Tracing.isEnabled();
      try {
         if (tracing) {
            Trace.beginSection(component.getSimpleName());
         }
         // If A depends on B and B depends on A, doInitialize(A) recurses into B, and B recurses
         // back into A, which is found here. The IllegalStateException is then wrapped in
         // StartupException by B's catch and again by A's.
         if (initializing.contains(component)) {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
         }

         Object result;
         if (!this.mInitialized.containsKey(component)) {
            initializing.add(component);
            try {
               Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>) dependencies) {
                     if (!this.mInitialized.containsKey(dependency)) {
                        doInitialize(dependency, initializing);
                     }
                  }
               }
               result = initializer.create(this.mAppContext);
               // The component leaves the chain only after create succeeds. Its result is cached
               // even when it is null, so containsKey treats the component as done.
               initializing.remove(component);
               this.mInitialized.put(component, result);
            } catch (Throwable e) {
               throw new StartupException(e);
            }
         } else {
            result = this.mInitialized.get(component);
         }
         return result;
      } finally {
         Trace.endSection();
      }
   }
}
