/*
 * Supplies a fixed event-name string through ObjectSupplier.get, with one shared instance held in
 * the nested EventsHolder class.
 */
package com.android.launcher3;

public final class TransportEventsSupplier implements ObjectSupplier {
    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class EventsHolder {
        public static final TransportEventsSupplier instance = new TransportEventsSupplier();
    }
}
