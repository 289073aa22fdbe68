/*
 * A Firebase object encoder that writes a TimeRange as two fields, startMs under protobuf tag 1
 * and endMs under tag 2. It uses the shared descriptors that the static block builds once.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TimeRangeAdapter implements ObjectEncoder {
    public static final TimeRangeAdapter INSTANCE = new TimeRangeAdapter();
    public static final FieldDescriptor START_MS;
    public static final FieldDescriptor END_MS;

    static {
        // Each descriptor carries an annotation map keyed by the ProtobufTag class. The map is
        // copied into an unmodifiable one, so the descriptor's annotations cannot change later.
        ProtobufTagAnnotation protobufTagAnnotation = new ProtobufTagAnnotation(1);
        HashMap mapSingletonMap = new HashMap();
        mapSingletonMap.put(ProtobufTag.class, protobufTagAnnotation);
        START_MS = new FieldDescriptor("startMs", Collections.unmodifiableMap(new HashMap(mapSingletonMap)));
        ProtobufTagAnnotation protobufTagAnnotation2 = new ProtobufTagAnnotation(2);
        HashMap mapSingletonMap2 = new HashMap();
        mapSingletonMap2.put(ProtobufTag.class, protobufTagAnnotation2);
        END_MS = new FieldDescriptor("endMs", Collections.unmodifiableMap(new HashMap(mapSingletonMap2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a TimeRange and the second an encoder context, otherwise the
        // casts throw ClassCastException.
        TimeRange timeRange = (TimeRange) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(START_MS, timeRange.startMs);
        objectEncoderContext.add(END_MS, timeRange.endMs);
    }
}
