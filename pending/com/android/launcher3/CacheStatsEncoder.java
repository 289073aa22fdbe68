/*
 * Serializes CacheStats into a Firebase encoder context as two fields, the current and the maximum
 * cache size in bytes, through one shared INSTANCE; the field descriptors are built once in the
 * static block.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE;
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without a check, so passing other types throws
        // ClassCastException.
        CacheStats cacheStats = (CacheStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CURRENT_CACHE_SIZE_BYTES, cacheStats.currentCacheSizeBytes);
        objectEncoderContext.add(MAX_CACHE_SIZE_BYTES, cacheStats.maxCacheSizeBytes);
    }

    static {
        CacheStatsEncoder cacheStatsEncoder = new CacheStatsEncoder();
        INSTANCE = cacheStatsEncoder;
        // Field numbers 1 and 2 are the protobuf tags written for the two values; changing them
        // changes the encoded output.
        ProtobufFieldImpl currentTag = new ProtobufFieldImpl(1);
        HashMap currentProperties = new HashMap<>();
        currentProperties.put(ProtobufField.class, currentTag);
        // The properties map is copied into an unmodifiable map, so later edits to the local map
        // never reach the descriptor.
        CURRENT_CACHE_SIZE_BYTES = new FieldDescriptor("currentCacheSizeBytes",
                Collections.unmodifiableMap(new HashMap<>(currentProperties)));
        ProtobufFieldImpl maxTag = new ProtobufFieldImpl(2);
        HashMap maxProperties = new HashMap<>();
        maxProperties.put(ProtobufField.class, maxTag);
        MAX_CACHE_SIZE_BYTES = new FieldDescriptor("maxCacheSizeBytes",
                Collections.unmodifiableMap(new HashMap<>(maxProperties)));
    }
}
