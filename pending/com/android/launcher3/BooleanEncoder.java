/*
 * Encodes a Boolean by casting the value and handing it to the JSON writer's boolean write.
 */
package com.android.launcher3;

import java.io.IOException;

public final class BooleanEncoder implements TypedEncoder {
    @Override
    public final void encode(Object value, Object writer) throws IOException {
        Boolean bool = (Boolean) value;
        ((JsonValueWriter) writer).writeBoolean(bool);
    }
}
