/*
 * Gson object constructor that builds an empty EnumMap for a declared map type, taking the key
 * enum class from the first type argument.
 */
package com.android.launcher3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class EnumMapConstructor implements ObjectConstructor<Object> {
   public final Type type;

   public EnumMapConstructor(Type type) {
      this.type = type;
   }

   @Override
   public final Object construct() {
      Type keyType;
      // A raw EnumMap type has no type arguments and cannot supply the key class that EnumMap
      // requires, so it throws.
      if (this.type instanceof ParameterizedType) {
         keyType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
         // EnumMap<Color, String> yields Color.class. A key given as a type variable, as in
         // EnumMap<K, V>, is not a Class and throws.
         if (keyType instanceof Class) {
            return new EnumMap<>((Class) keyType);
         }

         throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
      } else {
         throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
      }
   }
}
