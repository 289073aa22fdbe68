/*
 * Registers JSON encoders per class in two maps: adapters holds encoders added through
 * registerAdapter, and factories holds value adapters. Each put through the constructor or
 * registerAdapter removes the same type from the other map, so a type is in at most one of them.
 * The constructor seeds value adapters for String, Boolean and Date. The shared default adapter is
 * kept as a fallback, and serializeNulls starts false.
 */
package com.android.launcher3;

import java.util.TimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class TypeAdapterRegistry implements SelfTyped<TypeAdapterRegistry> {
   public final HashMap adapters;
   public final DefaultAdapter defaultAdapter;
   public final HashMap factories;
   public boolean serializeNulls;
   public static final BooleanAdapter booleanAdapter;
   public static final DefaultAdapter fallbackAdapter;
   public static final IsoDateAdapter dateAdapter;
   public static final StringAdapter stringAdapter;
   static {
      fallbackAdapter = new DefaultAdapter();
      stringAdapter = new StringAdapter();
      booleanAdapter = new BooleanAdapter();
      dateAdapter = new IsoDateAdapter();
   }

   public TypeAdapterRegistry() {
      this.adapters = new HashMap();
      this.factories = new HashMap();
      this.defaultAdapter = TypeAdapterRegistry.fallbackAdapter;
      this.serializeNulls = false;
      this.factories.put(String.class, TypeAdapterRegistry.stringAdapter);
      this.adapters.remove(String.class);
      this.factories.put(Boolean.class, TypeAdapterRegistry.booleanAdapter);
      this.adapters.remove(Boolean.class);
      this.factories.put(Date.class, TypeAdapterRegistry.dateAdapter);
      this.adapters.remove(Date.class);
   }
   /**
    * Replaces any earlier encoder for the type, including a built-in String, Boolean or Date
    * adapter. Returns this so calls can be chained.
    */
   public final SelfTyped registerAdapter(Class type, TypeEncoder typeAdapter) {
      this.adapters.put(type, typeAdapter);
      this.factories.remove(type);
      return this;
   }
   public static final class IsoDateAdapter implements ValueAdapter {
      /**
       * Shared by every instance through this static field.
       */
      public static final SimpleDateFormat isoFormat;
      static {
         // The pattern ends in a literal Z, so the UTC time zone set below is needed for the text
         // to match that marker instead of showing local time.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US);
         isoFormat = format;
         format.setTimeZone(TimeZone.getTimeZone("UTC"));
      }

      @Override
      public final void write(Object value, Object generator) throws IOException {
         // Expects a Date and a JsonValueWriter; other types throw ClassCastException.
         Date date = (Date) value;
         ((JsonValueWriter) generator).writeString(IsoDateAdapter.isoFormat.format(date));
      }
   }
}
