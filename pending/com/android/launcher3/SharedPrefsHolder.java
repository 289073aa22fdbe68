/*
 * A zero-argument function that, each time it is invoked, opens a SharedPreferences file on the
 * given Application context, using a name from StringDecoder.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsHolder extends Lambda implements Function0 {
    public final Context context;

    public SharedPrefsHolder(Application application) {
        super(0);
        this.context = application;
    }

    @Override
    public final Object invoke() {
        String name = StringDecoder.decode(-6255379401502L);
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(name, 0);
    }
}
