/*
 * Base for JSON tree values. Its toString renders the value as JSON text through Gson's
 * JSON_ELEMENT adapter, and describeType throws unless a subclass overrides it.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.StringWriter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.bind.TypeAdapters;

public abstract class JsonElement {
    @Deprecated
    public JsonElement() {
    }

    public String describeType() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override // java.lang.Object
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets values such as NaN be written without an error.
            jsonWriter.lenient = true;
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to a StringWriter is not expected to fail, so an IOException here is treated
            // as an impossible state.
            throw new AssertionError(e);
        }
    }
}
