/*
 * Adapts a JsonSerializer/JsonDeserializer pair to Gson's streaming TypeAdapter by going through a
 * JsonElement tree. Reads parse the whole value with the JsonElement adapter and hand it to the
 * deserializer. Writes serialize to an element and stream it out. When either half is absent, that
 * direction uses a delegate adapter from Gson that skips past the creating factory.
 * SingleTypeFactory decides which type tokens get such an adapter.
 */
package com.android.launcher3;

import java.io.EOFException;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class JsonTreeTypeAdapter<T> extends AbstractTypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final AsyncRequester skipPastFactory;
    public final boolean nullSafe;
    /**
     * This is looked up lazily by getDelegate; two threads may both look it up, and the later
     * write replaces the earlier one.
     */
    public volatile TypeAdapter<T> cachedDelegate;

    public final class Placeholder {
    }

    public JsonTreeTypeAdapter(JsonSerializer<T> jsonSerializer, JsonDeserializer<T> jsonDeserializer, Gson gson, TypeToken<T> typeToken, AsyncRequester skipPastFactory, boolean nullSafe) {
        super();
        new Placeholder();
        this.serializer = jsonSerializer;
        this.deserializer = jsonDeserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPastFactory = skipPastFactory;
        this.nullSafe = nullSafe;
    }

    @Override
    public TypeAdapter<T> nullSafe() {
        // A serializer-backed adapter returns itself, because read and write already honour the
        // nullSafe field; otherwise the delegate is returned.
        return serializer != null ? this : getDelegate();
    }

    @Override
    public T read(JsonReader jsonReader) {
        if (deserializer == null) {
            return getDelegate().read(jsonReader);
        }
        JsonElement jsonElementParse;
        boolean isEmpty = true;
        try {
            // On empty input, peek throws before isEmpty is cleared, which is what separates the
            // two EOF cases below.
            jsonReader.peek();
            isEmpty = false;
            jsonElementParse = (JsonElement) TypeAdapters.jsonElementAdapter.read(jsonReader);
        } catch (EOFException e) {
            // An empty document reads as an empty value; running out of input later is malformed.
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            jsonElementParse = EmptyValue.INSTANCE;
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
        // With nullSafe, an EmptyValue becomes null and never reaches the deserializer.
        if (nullSafe && (jsonElementParse instanceof EmptyValue)) {
            return null;
        }
        return deserializer.deserialize(jsonElementParse);
    }

    public TypeAdapter<T> getDelegate() {
        TypeAdapter<T> adapter = cachedDelegate;
        if (adapter == null) {
            // Passing skipPastFactory makes Gson return the adapter that a later factory would
            // give, rather than this one again.
            adapter = this.gson.getDelegateAdapter(skipPastFactory, typeToken);
            cachedDelegate = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, T t) {
        if (serializer == null) {
            getDelegate().write(jsonWriter, t);
        } else if (nullSafe && t == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapters.jsonElementAdapter.write(jsonWriter, serializer.serialize(t));
        }
    }

    public static final class SingleTypeFactory implements AsyncRequester {
        public final JsonDeserializer<?> deserializerField;
        public final boolean matchSubtypes;
        public final Class<?> rawType;
        public final JsonSerializer<?> serializerField;
        public final TypeToken<?> exactType;

        public SingleTypeFactory(JsonDeserializer deserializer, TypeToken<?> exactType, boolean matchSubtypes) {
            super();
            // Only an object that also implements JsonSerializer gets a serializer; otherwise
            // writes go to the delegate.
            this.serializerField = deserializer instanceof JsonSerializer ? (JsonSerializer) deserializer : null;
            this.deserializerField = deserializer;
            this.exactType = exactType;
            this.matchSubtypes = matchSubtypes;
            this.rawType = null;
        }

        @Override
        public <T> TypeAdapter<T> request(Gson gson, TypeToken<T> typeToken) {
            TypeToken<?> exactType = this.exactType;
            // Matches an equal token, or, with matchSubtypes, any token whose raw class is the
            // exact type: an exact type of raw List accepts List<String>.
            boolean equals = exactType != null
                    ? exactType.equals(typeToken) || (matchSubtypes && exactType.type == typeToken.rawType)
                    : rawType.isAssignableFrom(typeToken.rawType);
            if (!equals) {
                // A null result tells Gson this factory does not handle the type, so other
                // factories are tried.
                return null;
            }
            // The factory passes itself so the created adapter's delegate lookup skips it, and the
            // adapter is always built null-safe.
            return new JsonTreeTypeAdapter(serializerField, deserializerField, gson, typeToken, this,  true);
        }
    }
}
