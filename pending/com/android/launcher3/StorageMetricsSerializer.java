/*
 * Writes the storageMetrics value of a StorageMetricsHolder to an ObjectWriter under one field
 * descriptor. The descriptor is built once in the static block and shared by the single INSTANCE.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsSerializer implements ObjectSerializer {
    public static final StorageMetricsSerializer INSTANCE = new StorageMetricsSerializer();
    public static final FieldDescriptor storageMetricsType;

    @Override
    public final void serialize(Object object, Object object2) throws IOException {
        final StorageMetricsHolder storageMetricsHolder = (StorageMetricsHolder)object;
        final ObjectWriter objectWriter = (ObjectWriter)object2;
        objectWriter.add(StorageMetricsSerializer.storageMetricsType, storageMetricsHolder.storageMetrics);
    }

    static {
        // The descriptor carries a ProtoField entry with tag 1. Its property map is copied and
        // wrapped as unmodifiable, so later changes to the local map cannot reach it.
        ProtoFieldImpl tag = new ProtoFieldImpl(1);
        HashMap map = new HashMap<>();
        map.put(ProtoField.class, tag);
        storageMetricsType = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap<>(map)));
    }
}
