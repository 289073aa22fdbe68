/*
 * Lazily builds and caches one value per holder through its Creator. On the main thread the value
 * is built from the application context and stored in value. On other threads creation goes to a
 * new executor task, and the caller blocks until that task's result is returned.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class ContextSingleton<T> {
    public T value;

    public interface Creator<T> {
        T create(Context ctx);
    }
    public final Creator<T> creator;

    public ContextSingleton(Creator<T> creator) {
        this.creator = creator;
    }

    public final T get(Context context) {
        if (value == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The creator always receives the application context, not the context the caller
                // passed in.
                value = creator.create(context.getApplicationContext());
            } else {
                // Off the main thread the creation is handed to an executor and awaited
                try {
                    return new IconExecutor().submit(new SingletonCallable(this, context)).get();
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption and task failures are rethrown unchecked, with the original
                    // exception kept as the cause.
                    throw new RuntimeException(e);
                }
            }
        }
        return value;
    }
}
