/*
 * Wraps a non-null payload as an event whose priority is always HIGHEST and whose code is always
 * null. Equality, hashing and the text form combine code, payload and priority.
 */
package com.android.launcher3;

public final class Event<T> extends EventBase<T> {
    public final hmHLkmeXRPJ1 priority;
    public final Integer code = null;
    public final T payload;

    public Event(EventPayload payload) {
         super();
          final hmHLkmeXRPJ1 highest = hmHLkmeXRPJ1.HIGHEST;
          // A null payload is rejected here, so equals and hashCode can call payload methods
          // without a null check.
          if (payload == null) {
            throw new NullPointerException("Null payload");
          }
          this.payload = (T) payload;
          this.priority = highest;
    }

    @Override
    public final hmHLkmeXRPJ1 getPriority() {
        return priority;
    }

    @Override
    public final Integer getCode() {
        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Any EventBase counts, not just Event, so an equal code, payload and priority from
        // another implementation also gives true.
        if (o instanceof EventBase) {
          EventBase<?> tm = (EventBase<?>) o;
          return
              (code == null ? tm.getCode() == null : code.equals(tm.getCode()))
                 && payload.equals(tm.getPayload())
                 && priority.equals(tm.getPriority());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with xor and the multiplier 1000003. With the null code the seed
        // is 0 ^ 1000003.
        int codeHashCode = (code == null ? 0 : code.hashCode());
        return ((((codeHashCode ^ 1000003) * 1000003) ^ payload.hashCode()) * 1000003) ^ priority.hashCode();
    }

    @Override
    public final T getPayload() {
        return payload;
    }

    @Override
    public final String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
