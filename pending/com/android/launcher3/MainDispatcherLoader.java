/*
 * Builds one process-wide MainDispatcher during class initialization. The static block loads every
 * DispatcherFactory through a service loader on a class loader, keeps the one with the highest
 * loadPriority, and asks it to build the dispatcher from the whole list. If no factory is found,
 * or creation throws and handleError returns, it throws IllegalStateException, so the class fails
 * to initialize.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;

public final class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int i2 = SystemPropertyDefaults.value;
        String str = null;
        try {
            // A SecurityException here is ignored and leaves str null.
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        List all = CollectionUtilsKt.toList(ServiceLoaderKt.loadAll(StringBuilderUtils.getClassLoader()));
        // Pick the factory with the highest load priority.
        Iterator it = ((Iterable) all).iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            // Only a strictly higher priority replaces the current pick, so ties keep the earlier
            // factory; with priorities 1, 3, 3 the first 3 wins.
            if (it.hasNext()) {
                int iLoadPriority = ((DispatcherFactory) next).loadPriority();
                do {
                    Object next2 = it.next();
                    int iLoadPriority2 = ((DispatcherFactory) next2).loadPriority();
                    if (iLoadPriority < iLoadPriority2) {
                        next = next2;
                        iLoadPriority = iLoadPriority2;
                    }
                } while (it.hasNext());
            }
        }
        MainDispatcher mainDispatcher2 = null;
        DispatcherFactory dispatcherFactory = (DispatcherFactory) next;
        if (dispatcherFactory != null) {
            try {
                // The full list of factories is passed, not only the chosen one.
                mainDispatcher2 = dispatcherFactory.createDispatcher(all);
            } catch (Throwable th) {
                dispatcherFactory.handleError();
            }
        }
        if (mainDispatcher2 == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = mainDispatcher2;
    }
}
