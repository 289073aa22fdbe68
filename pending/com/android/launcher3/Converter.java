/*
 * Converts a value from one type to another. Both lookups in the nested Factory return null unless
 * a subclass overrides them, so a plain Factory supplies no converters.
 */
package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;
import okhttp3.RequestBody;

public interface Converter<F, T> {

    @Nullable
    T convert(F value);

    abstract class Factory {
        public @Nullable Converter responseConverter(Type type) {
            return null;
        }

        public @Nullable Converter<RequestBody, ?> requestConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
