/*
 * Pairs two objects whose types and meaning depend on an integer kind fixed at construction. Kinds
 * other than 5 built from an int keep a per-thread value table in an AtomicReference, with a
 * separate lock object. setForCurrentThread writes into that table, and get reads it back for kind
 * 0. For any other kind, get pairs a Context supplier with a BillingConfig supplier and builds a
 * new billing client wrapper on each call. The Context-plus-receiver form is used by
 * unregisterReceiver.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.android.billingclient.api.BillingConfig;
import kotlin.Unit;

/**
 * Holder whose use of {@link #primary} and {@link #secondary} depends on {@link #kind}.
 */
public final class MultiSupplier implements ObjectSupplier {
    /**
     * get switches on this value: 0 reads the thread table and any other value takes the billing
     * path; the constructors set 1, 3, 4 or the given int.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiSupplier(FirstSource firstSource, SecondSource secondSource) {
        this.primary = firstSource;
        this.secondary = secondSource;
        this.kind = 1;
    }

    public MultiSupplier(Context context, ReceiverConfig receiverConfig) {
        this.kind = 3;
        this.primary = context;
        this.secondary = new Receiver(this, receiverConfig);
    }

    public MultiSupplier(ComponentSource componentSource, ComponentSink componentSink) {
        this.kind = 4;
        this.primary = componentSource;
        this.secondary = componentSink;
    }

    public MultiSupplier(int kind) {
        this.kind = kind;
        // The per-thread methods need the AtomicReference form, so they apply only to kinds other
        // than 5.
        if (kind != 5) {
            // Per-thread values, guarded by the lock object in secondary
            this.primary = new AtomicReference(EmptyThreadValueMap.INSTANCE);
            this.secondary = new Object();
        } else {
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    public final void setForCurrentThread(Object obj) {
        long id = Thread.currentThread().getId();

        // Writers take the lock so that two threads adding entries cannot both read the old map
        // and drop one update; get reads without the lock.
        synchronized (this.secondary) {
            ThreadValueMap threadValueMap = (ThreadValueMap) ((AtomicReference) this.primary).get();
            int index = threadValueMap.indexOf(id);
            boolean updated = false;
            // A negative index means this thread id has no entry yet; an existing slot is
            // overwritten in place in the values array.
            if (index >= 0) {
                threadValueMap.values[index] = obj;
                updated = true;
            }

            // A new id goes through put, and the returned map replaces the stored one; e.g. absent
            // id 7 leads to put(7, obj) being published for later get calls.
            if (!updated) {
                ((AtomicReference) this.primary).set(threadValueMap.put(id, obj));
                Unit unit = Unit.INSTANCE;
            }

        }
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ThreadValueMap threadValueMap = (ThreadValueMap) ((AtomicReference) this.primary).get();
                long threadId = Thread.currentThread().getId();
                int index = threadValueMap.indexOf(threadId);
                Object value;
                // Threads that never called setForCurrentThread get null.
                if (index >= 0) {
                    value = threadValueMap.values[index];
                } else {
                    value = null;
                }

                return value;
            default:
                // Each call reads the suppliers' current values and builds a fresh wrapper, so
                // nothing is cached here.
                Context context = (Context) ((ValueSupplier) this.primary).get();
                BillingConfig config = (BillingConfig) ((ValueSupplier) this.secondary).get();
                return new BillingClientWrapperImpl(context, config);
        }
    }

    public final void unregisterReceiver() {
        Receiver receiver = (Receiver) this.secondary;
        Context context = (Context) this.primary;
        // Checking the flag avoids calling Context.unregisterReceiver on an unregistered receiver,
        // which Android rejects with an exception; clearing it makes a second call only log a
        // warning.
        if (receiver.registered) {
            context.unregisterReceiver((Receiver) receiver.owner.secondary);
            receiver.registered = false;
        } else {
            String message = "Receiver is not registered.";
            Logger.warn("BillingBroadcastManager", message);
        }

    }
}
