/*
 * Immutable value built through a generated builder, holding a backend name, a priority and
 * optional extras bytes; withPriority derives a copy that differs only in priority, and toString
 * prints all three.
 */
package com.android.launcher3;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WorkTimer {
    @AutoValue.Builder
    public abstract static class Builder {
    }

    public static WorkTimerImpl.Builder newBuilder() {
        WorkTimerImpl.Builder builder = new WorkTimerImpl.Builder();
        // Priority defaults to DEFAULT, so builders that never set one still get a value.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = getBackendName();
        objArr[1] = getPriority();
        // Null extras print as an empty string; otherwise Base64 flag 2, NO_WRAP, keeps the
        // encoded text on one line.
        objArr[2] = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    public final WorkTimerImpl withPriority(Priority priority) {
        WorkTimerImpl.Builder builderBuilder = newBuilder();
        builderBuilder.setBackendName(getBackendName());
        builderBuilder.setPriority(priority);
        builderBuilder.extras = getExtras();
        return builderBuilder.build();
    }

    public abstract String getBackendName();
}
